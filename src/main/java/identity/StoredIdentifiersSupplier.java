/*
 * Produces, on demand, a one-item list that labels a string map as storedIdentifiers and carries
 * it encoded as JSON with kotlinx.serialization. The map is captured at construction and encoded
 * only when invoke runs.
 */
package identity;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import ah.IdentifierEntry;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class StoredIdentifiersSupplier extends Lambda<List<? extends IdentifierEntry>> implements Function0<List<? extends IdentifierEntry>> {

    final Map<String, String> identifiers;

    StoredIdentifiersSupplier(Map<String, String> map) {
        super(0);
        this.identifiers = map;
    }

    @Override
    public final List<IdentifierEntry> invoke() {
        Json.Default companion = Json.Default;
        Map<String, String> map2 = this.identifiers;
        companion.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable lets a null map encode as the JSON literal null instead of failing, while a
        // map such as {uid=a} becomes {"uid":"a"}.
        String serialized = companion.encodeToString(BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer(stringSerializer, stringSerializer)), map2);
        return CollectionsKt.listOf(new IdentifierEntry("storedIdentifiers", serialized));
    }
}
