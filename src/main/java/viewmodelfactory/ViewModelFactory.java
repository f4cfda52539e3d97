/*
 * Adds nothing of its own. The injected map from view-model classes to providers passes unchanged
 * to factory.ViewModelFactory, which does the creating.
 */
package viewmodelfactory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The view-model factory under the name the older trip history and street-hail screens use.
 */
public class ViewModelFactory extends factory.ViewModelFactory {

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        super(creators);
    }
}
