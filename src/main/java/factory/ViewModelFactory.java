/*
 * Looks up a view model's provider in the map the graph injects and asks it for a new instance on
 * every create call; ViewModelProvider then keeps that instance for its owner.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates the view models the Views screens ask for (new ViewModelProvider(this, factory)), each
 * from the provider the graph registers for its class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    /** The provider of the class asked for, else of a class that is one; unknown classes are refused. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Without an exact match, the first entry whose class is a subclass of the one asked
            // for wins. Asking for ViewModel itself matches whichever entry the map yields first,
            // so with several subclasses the result depends on map order.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
        }
        return (T) creator.get();
    }
}
