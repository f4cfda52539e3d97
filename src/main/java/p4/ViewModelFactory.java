/*
 * Adds no behaviour of its own. Its injectable constructor lets the dependency graph build it from
 * the map of view-model providers, which goes straight to the parent.
 */
package p4;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/** The view-model factory (factory.ViewModelFactory) under the name some screens import it by. */
public class ViewModelFactory extends factory.ViewModelFactory {

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        super(creators);
    }
}
