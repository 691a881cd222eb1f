/*
 * Declares an abstract coroutine scope type with no members of its own.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

abstract class LifecycleCoroutineScope: CoroutineScope
