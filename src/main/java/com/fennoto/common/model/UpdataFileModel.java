package com.fennoto.common.model;

/**
 * An uploaded file (api/file/{sourcetype}): its id and its URL.
 */
public class UpdataFileModel {

    /**
     * Capitalized to match the JSON keys that Gson fills by name.
     */
    private String Id;
    private String FilePath;

    public String getId() {
        return Id;
    }

    public String getFilePath() {
        return FilePath;
    }
}
