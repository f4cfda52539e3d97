/*
 * Supplies the fixed log text reported when a blank unique id is rejected, through one shared
 * INSTANCE reused by each caller.
 */
package app.moe.evaluator;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class UniqueIdEmptyMessage extends Lambda<String> implements Function0<String> {
  public static final UniqueIdEmptyMessage INSTANCE = new UniqueIdEmptyMessage();

  UniqueIdEmptyMessage() {
    super(0);
  }

  @Override
  public final String invoke() {
    return "Unique Id cannot be empty. Not Accepted";
  }
}
