/*
 * Inflates or wraps the splash layout, a FrameLayout root with one ImageView. Both inflate
 * overloads end in bind(), which throws if splash_image is absent and otherwise returns the
 * holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout splash.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class SplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView splashImage;

    /**
     * Private, so instances come only from bind() after splash_image was found.
     */
    private SplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView splashImage) {
        this.rootView = rootView;
        this.splashImage = splashImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params; addView below attaches, and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // Only one lookup, so id can only be R.id.splash_image when the exception is thrown.
        int id;
        missingId: {
            id = R.id.splash_image;
            ImageView splashImage = rootView.findViewById(id);
            if (splashImage == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root; any other root throws ClassCastException.
            return new SplashBinding((FrameLayout) rootView, splashImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
