// Stands in for com.bun.supplier.IIdentifierListener (MSA OAID SDK, a local AAR not on Maven Central).
package com.bun.supplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
