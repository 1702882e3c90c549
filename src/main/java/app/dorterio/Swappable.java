package app.dorterio;

/**
 * <p>
 * description: 可切换接口
 * <p>
 */
public interface Swappable {

    /**
     * 切换界面，使用新的界面替换当前的界面
     */
    void show();

    /**
     * 恢复界面，使用原始视图替换新的界面
     */
    void restore();
}
