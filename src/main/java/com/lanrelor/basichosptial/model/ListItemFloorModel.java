package com.lanrelor.basichosptial.model;

/**
 * 楼层导航的一行: id 为楼层序号 (同一楼层的行共用一个标题), floor 为楼层, name 为该层的科室或窗口
 */
public class ListItemFloorModel {
    public long id;
    public String floor;
    public String name;

    /**
     * id is the index into hospital_floor_titles, so rows of one floor carry equal ids and stay
     * adjacent.
     */
    public ListItemFloorModel(long id, String floor, String name) {
        this.id = id;
        this.floor = floor;
        this.name = name;
    }
}
