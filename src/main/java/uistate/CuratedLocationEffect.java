/*
 * Models the curated location screen's state as three implementations that callers tell apart by
 * type. Idle and Loading each have a single instance behind a private constructor, so == also
 * identifies them. Loaded is compared by content, so a repeated load with the same results equals
 * the last one.
 */
package uistate;

import com.landavo.base.v5.retrofit.geo.Address;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the curated location list screen shows: nothing yet, a loading view, or the loaded list of
 * addresses with its title and the sub title shown under every address.
 */
public interface CuratedLocationEffect {

    /**
     * Nothing to show yet.
     */
    public static final class Idle implements CuratedLocationEffect {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    /**
     * The addresses are being loaded.
     */
    public static final class Loading implements CuratedLocationEffect {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /**
     * The list to show; equal to any other Loaded with the same title, addresses and sub title.
     */
    public static final class Loaded implements CuratedLocationEffect {
        private final String title;
        private final List<Address> addressList;
        private final String subDisplayTitle;

        /**
         * All three are required, and a null fails here at construction, so the getters never
         * return null.
         */
        public Loaded(String title, List<Address> addressList, String subDisplayTitle) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(addressList, "addressList");
            Intrinsics.checkNotNullParameter(subDisplayTitle, "subDisplayTitle");
            this.title = title;
            this.addressList = addressList;
            this.subDisplayTitle = subDisplayTitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<Address> getAddressList() {
            return this.addressList;
        }

        public final String getSubDisplayTitle() {
            return this.subDisplayTitle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            Loaded other = (Loaded) obj;
            // The list is compared with its own equals; for standard Lists that is element by
            // element in order, so the same addresses in another order make a different Loaded.
            return this.title.equals(other.title) && this.addressList.equals(other.addressList) && this.subDisplayTitle.equals(other.subDisplayTitle);
        }

        @Override
        public int hashCode() {
            // Combines the three hashes in field order with multiplier 31, consistent with equals:
            // title hash 1, list hash 2 and sub title hash 3 give (1*31+2)*31+3 = 1026.
            return (((this.title.hashCode() * 31) + this.addressList.hashCode()) * 31) + this.subDisplayTitle.hashCode();
        }
    }
}
