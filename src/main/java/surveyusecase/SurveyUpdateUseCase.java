package surveyusecase;

/**
 * The survey update under the name the rating screen's view model uses; the cancellation survey's
 * view model names the same request usecase.SurveyUpdateUseCase.
 */
public abstract class SurveyUpdateUseCase extends usecase.SurveyUpdateUseCase {
}
