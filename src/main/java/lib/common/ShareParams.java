/*
 * Parameters for sharing: a share-via label, a package name and a subject. The setters reject
 * null, and each getter throws UninitializedPropertyAccessException if its field is still null.
 * All three must therefore be set before they are read. The fields are also public, so direct
 * writes skip the setters' null check.
 */
package lib.common;

import kotlin.jvm.internal.Intrinsics;

public final class ShareParams {

    public String labelShareVia;

    public String packageName;

    public String subject;

    public final void setLabelShareVia(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        labelShareVia = str;
    }

    public final void setPackageName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        packageName = str;
    }

    public final void setSubject(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        subject = str;
    }

    public final String getLabelShareVia() {
        String str = labelShareVia;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("labelShareVia");
        // Never reached after the throw; it only satisfies the return type.
        return null;
    }

    public final String getPackageName() {
        String str = packageName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("packageName");
        return null;
    }

    public final String getSubject() {
        String str = subject;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subject");
        return null;
    }
}
