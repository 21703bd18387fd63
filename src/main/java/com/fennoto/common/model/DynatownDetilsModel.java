package com.fennoto.common.model;

/**
 * A consultant's details (api/realtyconsultant/{id}): the consultant fields of DynatownModel plus
 * the project the consultant works for.
 */
public class DynatownDetilsModel extends DynatownModel {

    /**
     * Field names match the JSON keys Gson fills by name.
     */
    private ProjectInfoBean ProjectInfo;
    private ProjectIntroductionInfoBean ProjectIntroductionInfo;

    public ProjectInfoBean getProjectInfo() {
        return ProjectInfo;
    }

    public ProjectIntroductionInfoBean getProjectIntroductionInfo() {
        return ProjectIntroductionInfo;
    }

    /**
     * The project, with the same keys as a HouseModel.
     */
    public static class ProjectInfoBean extends HouseModel {
    }

    /**
     * The project introduction, with the same keys as the house details' one.
     */
    public static class ProjectIntroductionInfoBean extends HouseDetilsModel.ProjectIntroductionInfoBean {
    }
}
