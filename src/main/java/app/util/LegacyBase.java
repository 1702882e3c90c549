package app.util;

import util.ToastUtils;

/**
 * Adds nothing to ToastUtils; every member comes from that class.
 */
@Deprecated
public class LegacyBase extends ToastUtils {
}
