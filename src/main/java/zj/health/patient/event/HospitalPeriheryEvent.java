package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * 周边列表的加载: status 0 = 一页数据 (flag 类别 1-4, datas); 否则为请求结束的结果码 (200 成功),
 * isEmpty 为列表是否为空
 */
public class HospitalPeriheryEvent {
    /**
     * 0 means datas holds one page; any other value is the final result code.
     */
    public int status;
    public boolean isEmpty;
    public int flag;
    public List<ListItemHospitalPeriheryModel> datas;
}
