/*
 * Wraps a package name, version code and signature digest in a PackageDelegate, and picks the
 * implementation by platform level. On API 28 and above it builds a SourceTypeEntry and checks it
 * through PackageValidator.validate; below that it builds a plain PackageDelegate. A null name
 * goes to ThrowingHelpers.throwNullPointer and an empty one to
 * MultiFunctionAdapter.throwIllegalArgument. equals and hashCode both defer to the delegate.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class PackageVersion {
    public PackageDelegate delegate;

    public PackageVersion(String packageName, int versionCode, int signatureDigest) {

        if (packageName == null) {
            ThrowingHelpers.throwNullPointer("package shouldn't be null");
            throw null;
        } else {

            if (!TextUtils.isEmpty(packageName)) {

                if (Build.VERSION.SDK_INT >= 28) {
                    SourceTypeEntry packageDelegate;
                    packageDelegate = new SourceTypeEntry(packageName, versionCode, signatureDigest);
                    // validate runs before the field is assigned, so delegate is set only after
                    // the check returns.
                    PackageValidator.validate(versionCode, signatureDigest, packageName);
                    this.delegate = packageDelegate;
                } else {
                    this.delegate = new PackageDelegate(packageName, versionCode, signatureDigest);
                }

            } else {
                MultiFunctionAdapter.throwIllegalArgument("packageName should be nonempty");
                throw null;
            }

        }
    }

    @Override
    public final boolean equals(Object obj) {

        PackageVersion packageVersion;
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (obj instanceof PackageVersion) {
            if (this.delegate.equals((packageVersion = (PackageVersion) obj).delegate)) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * Leaves delegate null; equals and hashCode dereference it, so it must be assigned before
     * either is used.
     */
    public PackageVersion() {}
}
