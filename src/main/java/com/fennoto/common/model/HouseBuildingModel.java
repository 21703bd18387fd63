/*
 * Holds the descriptive data for one building project: identity, location, developer, planning
 * figures, and two nested objects for nearby facilities and property-management terms. Several
 * numeric-looking values are kept as strings, while the property-right years and the household and
 * parking counts are ints, and the management fee is a double. Callers fill it through setters and
 * read it back through getters; no method converts, validates or links fields.
 */
package com.fennoto.common.model;

/**
 * "":"楼盘ID",
 * "":"楼盘名称",
 * "":"楼盘地址",
 * ":"经度",
 * ":""纬度,
 * ""开发商
 * "" 建筑类别
 * :""产权年限,
 * ""容积率,
 * ""绿化率,
 * ""占地面积,
 * ""建筑面积,
 * ""总户数,
 * ""停车位数量,
 * ""停车位比例,
 * ""楼盘设施信息对象
 * "" 楼盘物业信息对
 */

public class HouseBuildingModel {

    /**
     * BuildingCount : 楼栋数量
     * BuildingId : cd5bca11-32a3-4965-b4ef-cfd102ffdfbc
     * BuildingName : 新楼盘
     * BuildingAddress : 新楼盘地址
     * Longitude : 0
     * Latitude : 0
     * DeveloperName : 开发商
     * ArchitecturalType : 建筑类别
     * PropertyRightYears : 70产权年限
     * VolumetricRate : 0.0容积率
     * GreeningRate : 0.0绿化率
     * CoveredArea : 0.0占地面积
     * BuildingArea : 0.0建筑面积
     * TotalHouseholds : 0总户数
     * ParkingSpaces : 0停车位数量
     * ParkingSpaceRatio : 0停车位比例
     * BuildingFacilityInfo : {"Subway":"","NurserySchool":"","PrimarySecondarySchool":"","Supermarket":"","Hospital":"","Transit":"","Company":""}
     * BuildingPropertyInfo : {"PropertyType":0,"PropertyCompanyName":"","PropertyFee":0,"WaterType":0,"ElectricType":0}
     */

    private String BuildingCount;
    /**
     * The identifier is an opaque string; nothing here checks its format.
     */
    private String BuildingId;
    private String BuildingName;
    private String BuildingAddress;
    /**
     * Coordinates are strings, so a caller drawing a map must parse them; for example,
     * Double.parseDouble("0") gives 0.0, and a null or non-numeric value throws at that parse, not
     * here.
     */
    private String Longitude;
    private String Latitude;
    private String DeveloperName;
    private String ArchitecturalType;
    /**
     * An int field defaults to 0 when never set, so an unset term cannot be told apart from a real
     * 0.
     */
    private int PropertyRightYears;
    /**
     * Rates and areas are strings such as "0.0", so any arithmetic needs a parse step first.
     */
    private String VolumetricRate;
    private String GreeningRate;
    private String CoveredArea;
    private String BuildingArea;
    /**
     * Household and parking counts are ints that default to 0.
     */
    private int TotalHouseholds;
    private int ParkingSpaces;
    /**
     * The ratio is a string while the parking spaces it relates to are an int, so comparing the
     * two requires a parse.
     */
    private String ParkingSpaceRatio;
    /**
     * Both nested beans are null until set, so a chained read like
     * getBuildingFacilityInfo().getSubway() needs a null check first.
     */
    private BuildingFacilityInfoBean BuildingFacilityInfo;
    private BuildingPropertyInfoBean BuildingPropertyInfo;

    /**
     * Returns the building count as a string, unlike the int household and parking counts.
     */
    public String getBuildingCount() {
        return BuildingCount;
    }

    public void setBuildingCount(String buildingCount) {
        BuildingCount = buildingCount;
    }

    public String getBuildingId() {
        return BuildingId;
    }

    public void setBuildingId(String buildingId) {
        BuildingId = buildingId;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public String getBuildingAddress() {
        return BuildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        BuildingAddress = buildingAddress;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getDeveloperName() {
        return DeveloperName;
    }

    public void setDeveloperName(String developerName) {
        DeveloperName = developerName;
    }

    public String getArchitecturalType() {
        return ArchitecturalType;
    }

    public void setArchitecturalType(String architecturalType) {
        ArchitecturalType = architecturalType;
    }

    public int getPropertyRightYears() {
        return PropertyRightYears;
    }

    /**
     * Accepts any int, including negatives; no range is enforced for the term in years.
     */
    public void setPropertyRightYears(int propertyRightYears) {
        PropertyRightYears = propertyRightYears;
    }

    public String getVolumetricRate() {
        return VolumetricRate;
    }

    public void setVolumetricRate(String volumetricRate) {
        VolumetricRate = volumetricRate;
    }

    public String getGreeningRate() {
        return GreeningRate;
    }

    public void setGreeningRate(String greeningRate) {
        GreeningRate = greeningRate;
    }

    public String getCoveredArea() {
        return CoveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        CoveredArea = coveredArea;
    }

    public String getBuildingArea() {
        return BuildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        BuildingArea = buildingArea;
    }

    public int getTotalHouseholds() {
        return TotalHouseholds;
    }

    /**
     * Stores the count as given, with no lower bound.
     */
    public void setTotalHouseholds(int totalHouseholds) {
        TotalHouseholds = totalHouseholds;
    }

    public int getParkingSpaces() {
        return ParkingSpaces;
    }

    public void setParkingSpaces(int parkingSpaces) {
        ParkingSpaces = parkingSpaces;
    }

    public String getParkingSpaceRatio() {
        return ParkingSpaceRatio;
    }

    public void setParkingSpaceRatio(String parkingSpaceRatio) {
        ParkingSpaceRatio = parkingSpaceRatio;
    }

    /**
     * Returns the held bean itself, so changes a caller makes to it are visible through this
     * object.
     */
    public BuildingFacilityInfoBean getBuildingFacilityInfo() {
        return BuildingFacilityInfo;
    }

    public void setBuildingFacilityInfo(BuildingFacilityInfoBean buildingFacilityInfo) {
        BuildingFacilityInfo = buildingFacilityInfo;
    }

    public BuildingPropertyInfoBean getBuildingPropertyInfo() {
        return BuildingPropertyInfo;
    }

    /**
     * Replaces the nested bean reference; passing null clears it.
     */
    public void setBuildingPropertyInfo(BuildingPropertyInfoBean buildingPropertyInfo) {
        BuildingPropertyInfo = buildingPropertyInfo;
    }

    /**
     * Static nested, so it can be created without an enclosing HouseBuildingModel instance. Each
     * facility is one free-form string that stays null until set.
     */
    public static class BuildingFacilityInfoBean {
        /**
         * Subway :
         * NurserySchool :
         * PrimarySecondarySchool :
         * Supermarket :
         * Hospital :
         * Transit :
         * Company :
         */

        private String Subway;
        private String NurserySchool;
        private String PrimarySecondarySchool;
        private String Supermarket;
        private String Hospital;
        private String Transit;
        private String Company;

        /**
         * Each getter returns the stored string as is; nothing merges or formats the facility
         * entries.
         */
        public String getSubway() {
            return Subway;
        }

        public void setSubway(String subway) {
            Subway = subway;
        }

        public String getNurserySchool() {
            return NurserySchool;
        }

        public void setNurserySchool(String nurserySchool) {
            NurserySchool = nurserySchool;
        }

        public String getPrimarySecondarySchool() {
            return PrimarySecondarySchool;
        }

        public void setPrimarySecondarySchool(String primarySecondarySchool) {
            PrimarySecondarySchool = primarySecondarySchool;
        }

        public String getSupermarket() {
            return Supermarket;
        }

        public void setSupermarket(String supermarket) {
            Supermarket = supermarket;
        }

        public String getHospital() {
            return Hospital;
        }

        public void setHospital(String hospital) {
            Hospital = hospital;
        }

        public String getTransit() {
            return Transit;
        }

        public void setTransit(String transit) {
            Transit = transit;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String company) {
            Company = company;
        }
    }

    /**
     * Static nested holder for property-management terms: the management type, water type and
     * electric type are int codes defaulting to 0, and the company name is a string.
     */
    public static class BuildingPropertyInfoBean {
        /**
         * PropertyType : 0
         * PropertyCompanyName :
         * PropertyFee : 0.0
         * WaterType : 0
         * ElectricType : 0
         */

        private int PropertyType;
        private String PropertyCompanyName;
        /**
         * The fee is a double, so it carries fractions such as 2.5 that the int codes cannot.
         */
        private double PropertyFee;
        private int WaterType;
        private int ElectricType;

        public int getPropertyType() {
            return PropertyType;
        }

        public void setPropertyType(int propertyType) {
            PropertyType = propertyType;
        }

        public String getPropertyCompanyName() {
            return PropertyCompanyName;
        }

        public void setPropertyCompanyName(String propertyCompanyName) {
            PropertyCompanyName = propertyCompanyName;
        }

        public double getPropertyFee() {
            return PropertyFee;
        }

        /**
         * Accepts any double, negatives and NaN included, without a check.
         */
        public void setPropertyFee(double propertyFee) {
            PropertyFee = propertyFee;
        }

        public int getWaterType() {
            return WaterType;
        }

        public void setWaterType(int waterType) {
            WaterType = waterType;
        }

        public int getElectricType() {
            return ElectricType;
        }

        /**
         * Stores any int; the meaning of each electric-type code is not defined in this class.
         */
        public void setElectricType(int electricType) {
            ElectricType = electricType;
        }
    }
}
