package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * EMC IceInterface
 *
 **/
public interface EMCInterface extends Ice.Object, _EMCInterfaceOperations, _EMCInterfaceOperationsNC
{
}
