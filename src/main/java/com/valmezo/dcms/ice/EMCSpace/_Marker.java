/*
 * Package-private interface with no members; implementing it adds no methods or state.
 */
package com.valmezo.dcms.ice.EMCSpace;

interface _Marker
{
}
