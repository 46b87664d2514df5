package enumlist

import app.annotation.e0_2
import app.annotation.o0_2

/**
 * [EnumList] is the collection class for enum.
 */
@e0_2
@o0_2
interface EnumList<E : Enum<E>> : List<E>
