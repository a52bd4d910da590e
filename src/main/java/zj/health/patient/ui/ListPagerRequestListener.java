package zj.health.patient.ui;

/**
 * 分页请求 (任务实现)
 */
public interface ListPagerRequestListener {

    /**
     * 请求第一页
     */
    void requestIndex();

    /**
     * 请求下一页
     */
    void requestNext();

    /**
     * 任务返回请求的 isEnd(): true 表示已到最后一页
     */
    boolean hasMore();
}
