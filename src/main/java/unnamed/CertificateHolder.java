/*
 * Binder stub under the ICertData descriptor that serves certificate bytes from
 * getCertificateBytes and a hash fixed at construction. The constructor accepts only 25-byte
 * arrays and hashes that array. equals compares the hashes first and compares bytes only when they
 * match. g answers transaction code 1 with the bytes wrapped in ez4 and code 2 with the hash.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHolder extends qu8 implements IInterface {
    public CertificateHolder(byte[] certificate) {
        super("com.google.android.gms.common.internal.ICertData", 2);
        // Any other length calls an6.b and ends in a thrown exception, so no instance is created.
        if (certificate.length != 25) {
            an6.b();
            throw null;
        }
        // The hash comes from the constructor argument; equals and hashCode use it without calling
        // getCertificateBytes.
        this.hash = Arrays.hashCode(certificate);
    }

    public static byte[] getIsoBytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isHolder = obj instanceof CertificateHolder;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (isHolder) {
                CertificateHolder other = (CertificateHolder) obj;
                if (other.hash == this.hash) {
                    byte[] otherBytes = other.getCertificateBytes();
                    byte[] unwrapped = (byte[]) ez4.i(new ez4(otherBytes));
                    return Arrays.equals(getCertificateBytes(), unwrapped);
                }
            }
            return false;
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final boolean g(int i, Parcel parcel, Parcel reply) {
        if (i == 1) {
            byte[] certificateBytes = getCertificateBytes();
            reply.writeNoException();
            hz8.b(reply, new ez4(certificateBytes));
        } else {
            if (i != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(this.hash);
        }
        return true;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public final int hash;
}
