// STAND-IN for ktor's io.ktor.util.reflect.TypeInfo (ktor-utils is not a project dependency) under
// the renamed reflection.TypeInformation that DepositParsing.serializerFor reads.
package reflection

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInformation(val type: KClass<*>, val kotlinType: KType? = null)
