/*
 * Constant ids for data binding variables; the private constructor prevents instances.
 */
package databinding;

/**
 * 数据绑定变量的编号（与应用 mapper 的 BR 表一致）：列表项 20，页面 ViewModel 37。
 */
public final class BindingIds {
    public static final int item = 20;
    public static final int viewModel = 37;

    private BindingIds() {
    }
}
