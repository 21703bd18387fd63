/*
 * Absolute URL template for qualification enquiry; {cityId} must be filled in before use.
 */
package com.fennoto.common.api;

public interface HtemlPath {
    String QUALIFICATIONEN_QUIRY = "https://api.example/api/qualificationenquiry/{cityId}";//开发商资质查询地址
}
