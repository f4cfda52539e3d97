/*
 * Produces, on demand, a one-item list that labels a string map as updatedIdentifiers, with the
 * map encoded as JSON by kotlinx.serialization; encoding waits until invoke runs.
 */
package identity;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import ah.IdentifierEntry;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class UpdatedIdentifiersSupplier extends Lambda<List<? extends IdentifierEntry>> implements Function0<List<? extends IdentifierEntry>> {

    final Map<String, String> identifiers;

    UpdatedIdentifiersSupplier(Map<String, String> map) {
        super(0);
        this.identifiers = map;
    }

    @Override
    public final List<IdentifierEntry> invoke() {
        Json.Default companion = Json.Default;
        Map<String, String> map2 = this.identifiers;
        companion.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is no nullable wrapper here, so the captured map must not be null. Entries appear
        // in the JSON object in the map's iteration order.
        String serialized = companion.encodeToString(new LinkedHashMapSerializer(stringSerializer, stringSerializer), map2);
        return CollectionsKt.listOf(new IdentifierEntry("updatedIdentifiers", serialized));
    }
}
