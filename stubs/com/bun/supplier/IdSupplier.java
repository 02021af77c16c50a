// Stands in for com.bun.supplier.IdSupplier (MSA OAID SDK, a local AAR not on Maven Central).
package com.bun.supplier;

public interface IdSupplier {

    String getOAID();
}
