/*
 * A subclass that adds nothing: it passes the account repository to usecase.TextBuilderHelper.
 */
package helpers;

import accountrepository.AccountRepositoryImpl;

/** The subsidy scheme list use case under the name the sign-in view model holds it by. */
public class TextBuilderHelper extends usecase.TextBuilderHelper {

    public TextBuilderHelper(AccountRepositoryImpl repository) {
        super(repository);
    }
}
