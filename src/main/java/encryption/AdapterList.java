/*
 * Holds a mutable list of adapters, and the getter hands back that same live list for callers to
 * change.
 */
package encryption;

import java.util.ArrayList;
import java.util.List;

import vg.Adapter;

public final class AdapterList {
    private final List<Adapter> adapters = new ArrayList();

    public final List<Adapter> getAdapters() {
        return this.adapters;
    }
}
