// Stand-in for the app's unreachable backend: the replacement server's in-memory data, read fresh from
// backend/seed.json (classpath) on every start and changed by the calls the server answers.
package com.fennoto.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int TOKEN_SECONDS = 7 * 24 * 3600;

    // Seed records. Field names are the JSON keys of seed.json.

    static final class City {
        String CityId, CityName, Latitude, Longitude;
        boolean IsOpen;
        List<District> DistrictList = new ArrayList<>();
    }

    static final class District {
        String DistrictId, DistrictName, Latitude, Longitude;
    }

    static final class Building {
        String BuildingId, BuildingName, DistrictId, BuildingAddress, Latitude, Longitude, BuildingCount;
        String DeveloperName, ArchitecturalType, VolumetricRate, GreeningRate, CoveredArea, BuildingArea;
        String ParkingSpaceRatio, SalesHotline;
        int PropertyRightYears, TotalHouseholds, ParkingSpaces;
        JsonObject BuildingFacilityInfo, BuildingPropertyInfo;
        /** Photo lists by album name (鸟瞰图, 户型图, ...). */
        Map<String, List<String>> Albums = new HashMap<>();
    }

    static final class Project {
        String ProjectId, ProjectName, BuildingId, CoverImageUrl, Latitude, Longitude, OpeningTime;
        double AveragePrice;
        int Status, PropertyType;
        String PreSaleTime, PublicityStartTime, PublicityEndTime, RegisterStartTime, RegisterEndTime;
        String LotteryTime, BuyStartTime, BuyEndTime;
        String SalesPlanUrl, RegisterAddress, ChooseRoomPlace;
        List<String> BannerUrlList = new ArrayList<>();
        JsonObject ProjectIntroductionInfo, ActivityInfo;
        List<JsonObject> ProjectHouseTypeList = new ArrayList<>();
        Lottery Lottery;
    }

    /** Houses and registrants of a project's lottery, split into families with and without a house. */
    static final class Lottery {
        int HasHouseNumber, NoHouseNumber, HasHousePeople, NoHousePeople;
    }

    static final class Activity {
        String Id, Name, BuildingId, CoverImage, StartTime, EndTime, Text;
        int Status;
    }

    static final class Banner {
        int Position;
        String ImageUrl, LinkUrl;
    }

    static final class Consultant {
        String Id, MemberId, Name, BuildingId, PhoneNumber, WechatNumber, Introduction;
        String WorkPermitUrl, PersonalImageUrl;
        int ConsultantStatus;
    }

    static final class Registration {
        String Id, ProjectId, Name, IDNumber, RegistrationNo;
        long LotteryNo;
        boolean HasHouse;
    }

    static final class Member {
        String MemberId, UnionId, OpenId, NickName, AvatarUrl, PhoneNumber;
        int Integral;
        List<String> BoundConsultants = new ArrayList<>();
        List<String> ActivitySignUps = new ArrayList<>();
    }

    static final class Subscription {
        String Id, MemberId, ProjectId, RegistrationId, PhoneNumber, CreateTime;
        int SubscriptionType;
    }

    static final class Page {
        String Title, Text;
    }

    // State made by calls.

    static final class Upload {
        String id, name, contentType, sourceType;
        byte[] data;

        /** Relative URL; the API answers it as an absolute one. */
        String path() {
            return "files/" + name;
        }
    }

    private static final class Session {
        String memberId;
        long expiresAt;
    }

    // seed.json, as read
    List<City> cities;
    List<Building> buildings;
    List<Project> projects;
    List<Activity> activities;
    JsonObject topActivity;
    List<Banner> banners;
    List<Consultant> consultants;
    List<Registration> registrations;
    List<Member> members;
    List<Subscription> subscriptions;
    JsonObject staticPages;
    Map<String, String> qualification;
    Map<String, Page> pages;
    JsonObject release;

    // filled by calls
    /** Logged visits: the request's fields plus MemberId (absent when anonymous) and Time. */
    final transient List<Map<String, String>> activityRecords = new ArrayList<>();
    final transient List<Map<String, String>> browseRecords = new ArrayList<>();
    final transient Map<String, Upload> uploads = new HashMap<>();
    private final transient Map<String, Session> sessions = new HashMap<>();
    private transient int nextId = 1001;

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("backend/seed.json is not on the classpath");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Store.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend/seed.json", e);
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A new id such as "s1001"; seeded ids have two digits, so they never clash. */
    String newId(String prefix) {
        return prefix + nextId++;
    }

    // Look-ups; each answers null when nothing matches.

    static <T> T find(Iterable<T> items, Predicate<T> test) {
        for (T item : items) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    Project project(String id) {
        return find(projects, p -> p.ProjectId.equals(id));
    }

    Building building(String id) {
        return find(buildings, b -> b.BuildingId.equals(id));
    }

    District district(String id) {
        return cities.stream().flatMap(c -> c.DistrictList.stream()).filter(d -> d.DistrictId.equals(id)).findFirst().orElse(null);
    }

    Activity activity(String id) {
        return find(activities, a -> a.Id.equals(id));
    }

    Consultant consultant(String id) {
        return find(consultants, c -> c.Id.equals(id));
    }

    Consultant consultantOf(Member m) {
        return find(consultants, c -> m.MemberId.equals(c.MemberId));
    }

    Member member(String id) {
        return find(members, m -> m.MemberId.equals(id));
    }

    Registration registration(String id) {
        return find(registrations, r -> r.Id.equals(id));
    }

    /** The member's subscription of this type for this project (types 0, 2) or registration (type 1). */
    Subscription subscription(Member m, int type, String projectId, String registrationId) {
        return find(subscriptions, s -> s.MemberId.equals(m.MemberId) && s.SubscriptionType == type
                && (type == 1 ? s.RegistrationId.equals(registrationId) : s.ProjectId.equals(projectId)));
    }

    /** The building's current phase: its first project on sale (status 1-4), else its first project, or null. */
    Project projectOf(Building b) {
        Project onSale = find(projects, p -> p.BuildingId.equals(b.BuildingId) && p.Status >= 1 && p.Status <= 4);
        return onSale != null ? onSale : find(projects, p -> p.BuildingId.equals(b.BuildingId));
    }

    String districtName(Building b) {
        District d = district(b.DistrictId);
        return d == null ? "" : d.DistrictName;
    }

    // Members and sessions.

    /** The member with this UnionId, or (when no UnionId is given) with this OpenId. */
    Member memberByWeixin(String unionId, String openId) {
        return find(members, m -> unionId.isEmpty() ? openId.equals(m.OpenId) : unionId.equals(m.UnionId));
    }

    Member addMember(String unionId, String openId) {
        Member m = new Member();
        m.MemberId = newId("m");
        m.UnionId = unionId;
        m.OpenId = openId;
        m.PhoneNumber = "";
        members.add(m);
        return m;
    }

    /** 1 for an enabled consultant, else 0 (an application stays 0 until approved). */
    int userType(Member m) {
        Consultant c = consultantOf(m);
        return c != null && c.ConsultantStatus == 2 ? 1 : 0;
    }

    String openSession(Member m) {
        Session s = new Session();
        s.memberId = m.MemberId;
        s.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s);
        return token;
    }

    Member memberForToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return member(s.memberId);
    }

    Upload addUpload(String sourceType, String fileName, String contentType, byte[] data) {
        String lower = fileName.toLowerCase();
        int dot = lower.lastIndexOf('.');
        Upload u = new Upload();
        u.id = newId("f");
        u.name = u.id + (dot >= 0 && lower.substring(dot).matches("\\.[a-z0-9]{1,5}") ? lower.substring(dot) : ".png");
        u.contentType = contentType;
        u.sourceType = sourceType;
        u.data = data;
        uploads.put(u.id, u);
        return u;
    }
}
