/*
 * Exposes constant integer IDs for three card view dimension resources, referenced by these
 * fields.
 */
package androidx.cardview;

public final class R$dimen {
    public static final int cardview_compat_inset_shadow = 0x7f07007b;
    public static final int cardview_default_elevation = 0x7f07007c;
    public static final int cardview_default_radius = 0x7f07007d;
}
