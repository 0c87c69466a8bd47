// STAND-IN for kotlinx-serialization's KSerializer.nullable under the R8-merged name
// org.slf4j.helpers.f.l that DepositParsing calls; hands on to the library.
package org.slf4j.helpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.b_2
import kotlinx.serialization.builtins.nullable

object f {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(serializer: b_2<*>): b_2<*> = b_2.of((serializer.s as KSerializer<Any>).nullable)
}
