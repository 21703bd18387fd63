// Stand-in for the app's unreachable backend: the replacement server's API. Routes every path of the
// app's AppApiService (and api/softRelease/Android) to a handler that computes its answer from the Store,
// wrapped in the backend's envelope {ReturnCode, Msg, Secure, ReturnTime, Data}.
package com.fennoto.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Api {

    /** A business error, answered as ReturnCode + Msg (the HTTP status stays 200). */
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        JsonElement handle(Request r) throws Failure;
    }

    /** A path pattern where "{}" is one segment; the literal parts ignore case. */
    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern.replace("{}", "([^/]+)"), Pattern.CASE_INSENSITIVE);
            this.handler = handler;
        }
    }

    /** Album names in the app's fixed tab order; PhotoType is the position + 1. */
    private static final List<String> ALBUMS = Arrays.asList("鸟瞰图", "户型图", "样板间", "配套图", "效果图", "实景图", "广告图", "不利因素");
    /** Activity order: running, not started, ended. */
    private static final List<Integer> ACTIVITY_ORDER = Arrays.asList(2, 1, 3);

    private final Store store;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();

    Api(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        // Literal paths come before "{}" ones of the same length: the first match wins.
        add("POST", "app/login", this::login);
        add("GET", "member", this::member);
        add("GET", "member/realtyconsultant", this::myConsultants);
        add("POST", "member/realtyconsultant", this::bindConsultant);
        add("GET", "member/activity/registrations", this::mySignUps);
        add("GET", "banners", this::banners);
        add("GET", "activity", this::activities);
        add("GET", "activity/top", r -> need(store.topActivity, "暂无推荐活动"));
        add("POST", "activity/record", this::activityRecord);
        add("GET", "businesscities", this::cities);
        add("GET", "staticpages", r -> store.staticPages);
        add("GET", "qualificationenquiry/{}", r -> obj("Url", need(store.qualification.get(r.arg(0)), "该城市暂未开通资格查询")));
        add("*", "softRelease/Android", r -> store.release);
        add("GET", "project", this::projects);
        add("GET", "project/homepage", this::homepage);
        add("GET", "project/homepage/{}", this::projectsByStatus);
        add("GET", "project/search", this::search);
        add("GET", "project/browse", this::browse);
        add("GET", "project/registrations", this::registrations);
        add("GET", "project/registrations/subscription", this::myLottery);
        add("GET", "project/registrations/{}", this::registrationDetail);
        add("GET", "project/registration/statistics/{}", this::statistics);
        add("GET", "project/{}", this::projectDetail);
        add("GET", "recommend/map", this::map);
        add("GET", "recommend/periphery/{}", this::nearby);
        add("GET", "recommend/price/{}", this::similarPrice);
        add("GET", "recommend/realtyConsultant/{}", this::recommendedConsultants);
        add("GET", "building/search", this::buildingSearch);
        add("GET", "building/photoAlbum/{}", this::album);
        add("GET", "building/{}", this::buildingInfo);
        add("GET", "realtyConsultant/building/{}", this::buildingConsultants);
        add("POST", "realtyconsultant/register", this::registerConsultant);
        add("POST", "realtyconsultant/basicinfo", this::editConsultant);
        add("GET", "realtyconsultant/{}", this::consultantDetail);
        add("POST", "file/{}", this::uploadFile);
        add("GET", "subscription", this::subscriptions);
        add("POST", "subscription/project", this::subscribeProject);
        add("POST", "subscription/lottery", this::subscribeLottery);
        add("DELETE", "subscription/{}", this::unsubscribe);
    }

    private void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** The envelope answering one request. */
    JsonObject handle(Request r) {
        String code = "200";
        String msg = "ok";
        JsonElement data;
        try {
            synchronized (store) {
                r.member = store.memberForToken(r.token);
                data = absolute(dispatch(r), "");
            }
        } catch (Failure f) {
            code = f.code;
            msg = f.getMessage();
            data = JsonNull.INSTANCE;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = "500";
            msg = "服务器内部错误";
            data = JsonNull.INSTANCE;
        }
        return obj("ReturnCode", code, "Msg", msg, "Secure", false,
                "ReturnTime", (int) (System.currentTimeMillis() / 1000), "Data", data);
    }

    private JsonElement dispatch(Request r) throws Failure {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            pathKnown |= m.matches();
            if (m.matches() && (route.method.equals("*") || route.method.equalsIgnoreCase(r.method))) {
                for (int i = 1; i <= m.groupCount(); i++) {
                    r.args.add(m.group(i));
                }
                return route.handler.handle(r);
            }
        }
        throw pathKnown ? new Failure("405", "不支持的请求方式") : new Failure("404", "接口不存在");
    }

    /**
     * A copy of the answer with the seed's relative URLs ("files/..", "pages/..") made absolute under the
     * base URL; the top activity's PosterImage stays relative (the app prefixes it itself).
     */
    private JsonElement absolute(JsonElement e, String key) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(entry -> copy.add(entry.getKey(), absolute(entry.getValue(), entry.getKey())));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(item -> copy.add(absolute(item, key)));
            return copy;
        }
        boolean relativeUrl = e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && (e.getAsString().startsWith("files/") || e.getAsString().startsWith("pages/"));
        return relativeUrl && !key.equals("PosterImage") ? new JsonPrimitive(baseUrl + e.getAsString()) : e;
    }

    // ---- login and member ----

    /** Finds the member by UnionId (else OpenId) or creates one, updates the profile, issues a token. */
    private JsonElement login(Request r) throws Failure {
        JsonObject body = r.json();
        String unionId = text(body, "UnionId");
        String openId = text(body, "OpenId");
        if (unionId.isEmpty() && openId.isEmpty()) {
            throw new Failure("400", "缺少微信用户标识");
        }
        Store.Member m = store.memberByWeixin(unionId, openId);
        if (m == null) {
            m = store.addMember(unionId, openId);
        }
        m.NickName = text(body, "NickName", m.NickName);
        m.AvatarUrl = text(body, "AvatarUrl", m.AvatarUrl);
        JsonObject token = obj("Status", true, "access_token", store.openSession(m),
                "expires_in", Store.TOKEN_SECONDS, "token_type", "Bearer");
        return obj("AvatarUrl", m.AvatarUrl, "PhoneNumber", m.PhoneNumber, "NickName", m.NickName,
                "UserType", store.userType(m), "OpenId", m.OpenId, "WeixinAuthorized", true, "Token", token,
                "RealtyConsultantInfo", consultantInfo(store.consultantOf(m)), "UserSig", "", "SessionId", m.MemberId);
    }

    /** The caller with points ranking; Data null when anonymous (the app treats that as logged out). */
    private JsonElement member(Request r) {
        Store.Member m = r.member;
        if (m == null) {
            return JsonNull.INSTANCE;
        }
        List<Integer> above = store.members.stream().map(o -> o.Integral).filter(points -> points > m.Integral)
                .collect(Collectors.toList());
        int bestOther = store.members.stream().filter(o -> o != m).mapToInt(o -> o.Integral).max().orElse(m.Integral);
        // The gap to the next rank up; at rank 1 the lead over the best other member.
        int differ = above.isEmpty() ? m.Integral - bestOther : Collections.min(above) - m.Integral;
        return obj("AvatarUrl", m.AvatarUrl, "PhoneNumber", m.PhoneNumber, "Inregral", m.Integral,
                "IntegralRanking", above.size() + 1, "IntegralDiffer", differ, "TotalIntegralRanking", store.members.size(),
                "QrcodeUrl", "files/qrcode.png", "ConsultantInfo", consultantInfo(store.consultantOf(m)));
    }

    private JsonElement myConsultants(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        List<Store.Consultant> bound = filter(store.consultants, c -> m.BoundConsultants.contains(c.Id));
        return array(page(r, bound), this::consultantModel);
    }

    /** Binds an enabled consultant to the caller; Status 1 = bound. */
    private JsonElement bindConsultant(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        Store.Consultant c = store.consultant(text(r.json(), "RealtyConsultantId"));
        if (c == null || c.ConsultantStatus != 2) {
            throw new Failure("404", "置业顾问不存在");
        }
        if (!m.BoundConsultants.contains(c.Id)) {
            m.BoundConsultants.add(c.Id);
        }
        return obj("Status", 1);
    }

    /** The activities the caller signed up for: seeded ones, then those with recorded visits; newest first. */
    private JsonElement mySignUps(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        Set<String> ids = new LinkedHashSet<>(m.ActivitySignUps);
        for (Map<String, String> record : store.activityRecords) {
            if (m.MemberId.equals(record.get("MemberId"))) {
                ids.remove(record.get("ActivityId"));
                ids.add(record.get("ActivityId"));
            }
        }
        List<Store.Activity> list = ids.stream().map(store::activity).filter(Objects::nonNull).collect(Collectors.toList());
        Collections.reverse(list);
        return array(page(r, list), a -> obj("Id", a.Id, "CoverFileUrl", a.CoverImage,
                "BuildingName", buildingName(a.BuildingId), "ProjectName", a.Name, "SubscriptionType", 0,
                "PhoneNumber", m.PhoneNumber, "RegistrationNo", ""));
    }

    // ---- home content ----

    private JsonElement banners(Request r) throws Failure {
        int position = toInt(r.param("position"), -1, "position");
        return obj("list", array(filter(store.banners, b -> b.Position == position),
                b -> obj("ImageUrl", b.ImageUrl, "LinkUrl", b.LinkUrl)));
    }

    /** Running activities first, then those not started, then ended ones; newest first within each. */
    private JsonElement activities(Request r) throws Failure {
        List<Store.Activity> list = new ArrayList<>(store.activities);
        list.sort(Comparator.<Store.Activity>comparingInt(a -> ACTIVITY_ORDER.indexOf(a.Status))
                .thenComparing(a -> a.StartTime, Comparator.reverseOrder()));
        return array(page(r, list), a -> obj("Id", a.Id, "Name", a.Name, "CoverImage", a.CoverImage,
                "TargetUrl", "pages/activity-" + a.Id + ".html", "EndTime", a.EndTime, "Status", a.Status));
    }

    private JsonElement activityRecord(Request r) throws Failure {
        JsonObject body = r.json();
        Store.Activity a = need(store.activity(text(body, "ActivityId")), "活动不存在");
        Map<String, String> record = record(r);
        record.put("ActivityId", a.Id);
        record.put("Type", String.valueOf(toInt(text(body, "Type"), 0, "Type")));
        record.put("Remark", text(body, "Remark"));
        record.put("SourcePort", text(body, "SourcePort"));
        store.activityRecords.add(record);
        return new JsonObject();
    }

    /** Cities, the open ones first. */
    private JsonElement cities(Request r) {
        List<Store.City> list = new ArrayList<>(store.cities);
        list.sort(Comparator.comparing(c -> !c.IsOpen));
        return gson.toJsonTree(list);
    }

    // ---- projects ----

    /** Filters: status (exact), minPrice..maxPrice (inclusive, on AveragePrice), district (DistrictId). */
    private JsonElement projects(Request r) throws Failure {
        int status = toInt(r.param("status"), -1, "status");
        double min = toDouble(r.param("minPrice"), Double.NEGATIVE_INFINITY, "minPrice");
        double max = toDouble(r.param("maxPrice"), Double.POSITIVE_INFINITY, "maxPrice");
        String district = r.param("district");
        return array(page(r, filter(store.projects, p -> (status < 0 || p.Status == status)
                && p.AveragePrice >= min && p.AveragePrice <= max
                && (district.isEmpty() || district.equals(building(p).DistrictId)))), this::houseModel);
    }

    /** Counts of projects with status 0-3 and the first three of status 0, 1 and 2. */
    private JsonElement homepage(Request r) {
        return obj("PreSaleNumber", withStatus(0).size(), "PublicityNumber", withStatus(1).size(),
                "RegisterNumber", withStatus(2).size(), "WaitingLotteryNumber", withStatus(3).size(),
                "PreSaleList", array(first(withStatus(0), 3), this::houseModel),
                "PublicityList", array(first(withStatus(1), 3), this::houseModel),
                "RegisterList", array(first(withStatus(2), 3), this::houseModel));
    }

    private JsonElement projectsByStatus(Request r) throws Failure {
        int status = toInt(r.arg(0), -1, "status");
        if (status < 0 || status > 5) {
            throw new Failure("400", "楼盘状态不正确");
        }
        return array(withStatus(status), this::houseModel);
    }

    /** Projects whose name or building name contains the text. */
    private JsonElement search(Request r) throws Failure {
        String name = r.param("name").toLowerCase();
        if (name.isEmpty()) {
            throw new Failure("400", "请输入楼盘名称");
        }
        return array(page(r, filter(store.projects, p -> p.ProjectName.toLowerCase().contains(name)
                || building(p).BuildingName.toLowerCase().contains(name))), this::houseModel);
    }

    /** Records a view of a project detail. */
    private JsonElement browse(Request r) throws Failure {
        need(store.project(r.param("ProjectId")), "楼盘不存在");
        Map<String, String> record = record(r);
        record.putAll(r.query);
        store.browseRecords.add(record);
        return new JsonArray();
    }

    private JsonElement projectDetail(Request r) throws Failure {
        Store.Project p = need(store.project(r.arg(0)), "楼盘不存在");
        Store.Building b = building(p);
        int photoCount = b.Albums.values().stream().mapToInt(List::size).sum();
        boolean hasResult = store.registrations.stream().anyMatch(reg -> reg.ProjectId.equals(p.ProjectId) && reg.LotteryNo != 0);
        // One flag serves both notice cards: opening notice (type 0) at status 0, more-sales notice (2) at 5.
        int type = p.Status == 0 ? 0 : p.Status == 5 ? 2 : -1;
        Store.Subscription s = r.member == null || type < 0 ? null : store.subscription(r.member, type, p.ProjectId, null);
        JsonObject o = houseModel(p);
        JsonObject more = obj("BuildingId", b.BuildingId, "BuildingName", b.BuildingName, "Address", b.BuildingAddress,
                "SalesHotline", b.SalesHotline, "Longitude", p.Longitude, "Latitude", p.Latitude,
                "PropertyType", p.PropertyType, "OpeningTime", p.OpeningTime, "BuildingPhotoAlbumCount", photoCount,
                "BannerUrlList", array(p.BannerUrlList, JsonPrimitive::new), "PrototypeRoomUrlList", array(photos(b, "样板间"), JsonPrimitive::new),
                "SalesPlanUrl", p.SalesPlanUrl, "RegisterAddress", p.RegisterAddress, "HasRegistrationResult", hasResult,
                "Issubscribed", s != null, "SubscribedRecordId", s == null ? "" : s.Id,
                "ProjectIntroductionInfo", p.ProjectIntroductionInfo, "ActivityInfo", p.ActivityInfo,
                "ProjectHouseTypeList", array(p.ProjectHouseTypeList, houseType -> houseType));
        more.entrySet().forEach(entry -> o.add(entry.getKey(), entry.getValue()));
        return o;
    }

    // ---- recommendations ----

    private JsonElement map(Request r) {
        JsonArray list = array(store.projects, p -> obj("Id", p.ProjectId, "BuildingId", p.BuildingId,
                "BuildingName", building(p).BuildingName, "ProjectName", p.ProjectName, "AveragePrice", p.AveragePrice,
                "Longitude", Double.parseDouble(p.Longitude), "Latitude", Double.parseDouble(p.Latitude),
                "DistrictId", building(p).DistrictId, "DistrictName", store.districtName(building(p)), "State", p.Status));
        return obj("TotalCount", list.size(), "list", list);
    }

    /** Up to five other projects: those of the same district first, then by distance. */
    private JsonElement nearby(Request r) throws Failure {
        Store.Project p = need(store.project(r.arg(0)), "楼盘不存在");
        String district = building(p).DistrictId;
        List<Store.Project> others = filter(store.projects, o -> o != p);
        others.sort(Comparator.<Store.Project, Boolean>comparing(o -> !building(o).DistrictId.equals(district))
                .thenComparingDouble(o -> distance(p, o)));
        return array(first(others, 5), this::houseModel);
    }

    /** Up to five other projects with the closest average price. */
    private JsonElement similarPrice(Request r) throws Failure {
        Store.Project p = need(store.project(r.arg(0)), "楼盘不存在");
        List<Store.Project> others = filter(store.projects, o -> o != p);
        others.sort(Comparator.comparingDouble(o -> Math.abs(o.AveragePrice - p.AveragePrice)));
        return array(first(others, 5), this::houseModel);
    }

    /** The building's enabled consultants; PhoneNumber is the first one's, else the sales hotline. */
    private JsonElement recommendedConsultants(Request r) throws Failure {
        Store.Building b = need(store.building(r.arg(0)), "楼盘不存在");
        List<Store.Consultant> list = enabledConsultants(b);
        boolean bound = r.member != null && list.stream().anyMatch(c -> r.member.BoundConsultants.contains(c.Id));
        return obj("PhoneNumber", list.isEmpty() ? b.SalesHotline : list.get(0).PhoneNumber,
                "IsBoundConsultant", bound, "ConsultantList", array(list, this::consultantModel));
    }

    // ---- buildings ----

    private JsonElement buildingSearch(Request r) {
        String name = r.param("name").toLowerCase();
        return array(filter(store.buildings, b -> b.BuildingName.toLowerCase().contains(name)),
                b -> obj("Id", b.BuildingId, "BuildingName", b.BuildingName,
                        "DistrictName", store.districtName(b), "Address", b.BuildingAddress));
    }

    /** The building's albums in the app's fixed tab order; a missing album is an empty list. */
    private JsonElement album(Request r) throws Failure {
        Store.Building b = need(store.building(r.arg(0)), "楼盘不存在");
        return array(ALBUMS, name -> obj("PhotoType", ALBUMS.indexOf(name) + 1, "PhotoUrlList", array(photos(b, name), JsonPrimitive::new)));
    }

    /** HouseBuildingModel: the seed record without the server-side keys. */
    private JsonElement buildingInfo(Request r) throws Failure {
        JsonObject o = gson.toJsonTree(need(store.building(r.arg(0)), "楼盘不存在")).getAsJsonObject();
        o.remove("DistrictId");
        o.remove("SalesHotline");
        o.remove("Albums");
        return o;
    }

    private JsonElement buildingConsultants(Request r) throws Failure {
        Store.Building b = need(store.building(r.arg(0)), "楼盘不存在");
        return array(page(r, enabledConsultants(b)), this::consultantModel);
    }

    // ---- consultants ----

    /** The caller applies to be a consultant; the record waits for approval (status 0). */
    private JsonElement registerConsultant(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        Store.Consultant c = store.consultantOf(m);
        if (c != null && c.ConsultantStatus == 2) {
            throw new Failure("400", "您已经是置业顾问");
        }
        Store.Consultant card = c == null ? new Store.Consultant() : c;
        applyCard(card, r.json(), true);
        if (c == null) {
            card.Id = store.newId("c");
            card.MemberId = m.MemberId;
            store.consultants.add(card);
        }
        card.ConsultantStatus = 0;
        return obj("Status", store.userType(m));
    }

    /** The caller edits the card; absent fields and FileIds keep their old values. */
    private JsonElement editConsultant(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        applyCard(need(store.consultantOf(m), "您还不是置业顾问"), r.json(), false);
        return obj("Status", store.userType(m));
    }

    /** Validates the card in the body, then copies it into c; with required, every field must be given. */
    private void applyCard(Store.Consultant c, JsonObject body, boolean required) throws Failure {
        String name = text(body, "RealName");
        String buildingId = text(body, "BuildingId");
        String phone = text(body, "PhoneNumber");
        String wechat = text(body, "WechatNumber");
        String intro = text(body, "Introduction");
        Store.Upload permit = uploadById(text(body, "WorkPermitFileId"));
        Store.Upload photo = uploadById(text(body, "PersonalImageFileId"));
        if (required && (name.isEmpty() || wechat.isEmpty() || intro.isEmpty())) {
            throw new Failure("400", "请填写完整的名片信息");
        }
        if ((required || !buildingId.isEmpty()) && store.building(buildingId) == null) {
            throw new Failure("400", "请选择所属楼盘");
        }
        if ((required || !phone.isEmpty()) && !phone.matches("\\d{11}")) {
            throw new Failure("400", "请输入正确的手机号");
        }
        if (intro.length() > 30) {
            throw new Failure("400", "请输入30个字以内的自我介绍");
        }
        if (required && (permit == null || photo == null)) {
            throw new Failure("400", permit == null ? "请上传工作证" : "请上传形象照");
        }
        c.Name = name.isEmpty() ? c.Name : name;
        c.BuildingId = buildingId.isEmpty() ? c.BuildingId : buildingId;
        c.PhoneNumber = phone.isEmpty() ? c.PhoneNumber : phone;
        c.WechatNumber = wechat.isEmpty() ? c.WechatNumber : wechat;
        c.Introduction = intro.isEmpty() ? c.Introduction : intro;
        c.WorkPermitUrl = permit == null ? c.WorkPermitUrl : permit.path();
        c.PersonalImageUrl = photo == null ? c.PersonalImageUrl : photo.path();
    }

    /** The upload with this id; null when no id is given. */
    private Store.Upload uploadById(String fileId) throws Failure {
        Store.Upload upload = store.uploads.get(fileId);
        if (!fileId.isEmpty() && upload == null) {
            throw new Failure("400", "图片不存在，请重新上传");
        }
        return upload;
    }

    /** DynatownDetilsModel: the card plus the current project of the consultant's building. */
    private JsonElement consultantDetail(Request r) throws Failure {
        Store.Consultant c = need(store.consultant(r.arg(0)), "置业顾问不存在");
        Store.Building b = store.building(c.BuildingId);
        Store.Project p = b == null ? null : store.projectOf(b);
        JsonObject o = consultantModel(c);
        o.remove("UnionId");
        o.add("ProjectInfo", p == null ? new JsonObject() : houseModel(p));
        o.add("ProjectIntroductionInfo", p == null || p.ProjectIntroductionInfo == null ? new JsonObject() : p.ProjectIntroductionInfo);
        return o;
    }

    /** Stores the multipart part "photo" and answers its id and URL. */
    private JsonElement uploadFile(Request r) throws Failure {
        loggedIn(r);
        List<Multipart.Part> parts;
        try {
            parts = Multipart.parse(r.contentType, r.body);
        } catch (IllegalArgumentException e) {
            throw new Failure("400", "请使用multipart/form-data上传文件");
        }
        Multipart.Part photo = Store.find(parts, p -> "photo".equals(p.name) && p.fileName != null && p.data.length > 0);
        if (photo == null) {
            throw new Failure("400", "请选择要上传的图片");
        }
        Store.Upload u = store.addUpload(r.arg(0), photo.fileName, photo.contentType, photo.data);
        return obj("Id", u.id, "FilePath", u.path());
    }

    // ---- subscriptions and lottery ----

    /** The caller's subscriptions, newest first. */
    private JsonElement subscriptions(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        List<Store.Subscription> list = filter(store.subscriptions, s -> s.MemberId.equals(m.MemberId));
        Collections.reverse(list);
        return array(page(r, list), s -> {
            Store.Project p = store.project(s.ProjectId);
            Store.Registration reg = s.RegistrationId == null ? null : store.registration(s.RegistrationId);
            return obj("Id", s.Id, "CoverFileUrl", p.CoverImageUrl, "BuildingName", building(p).BuildingName,
                    "ProjectName", p.ProjectName, "SubscriptionType", s.SubscriptionType,
                    "PhoneNumber", s.PhoneNumber, "RegistrationNo", reg == null ? "" : reg.RegistrationNo);
        });
    }

    /** Opening notice (type 0) or more-sales notice (type 2) of a project; repeating it keeps one record. */
    private JsonElement subscribeProject(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        JsonObject body = r.json();
        int type = toInt(text(body, "SubscriptionType"), -1, "SubscriptionType");
        if (type != 0 && type != 2) {
            throw new Failure("400", "订阅类型不正确");
        }
        Store.Project p = need(store.project(text(body, "ProjectId")), "楼盘不存在");
        Store.Subscription s = subscribe(m, type, p.ProjectId, null, phone(body));
        return obj("SubscriptionId", s.Id);
    }

    /** Lottery-result notice (type 1) of a registration; idempotent. */
    private JsonElement subscribeLottery(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        JsonObject body = r.json();
        String no = text(body, "RegistrationNo");
        String projectId = text(body, "ProjectId");
        Store.Registration reg = need(Store.find(store.registrations, x -> x.RegistrationNo.equals(no)
                && (projectId.isEmpty() || x.ProjectId.equals(projectId))), "未找到该登记信息");
        subscribe(m, 1, reg.ProjectId, reg.Id, phone(body));
        return new JsonObject();
    }

    /** The member's subscription of this kind, created when missing, with the phone number given. */
    private Store.Subscription subscribe(Store.Member m, int type, String projectId, String registrationId, String phone) {
        Store.Subscription s = store.subscription(m, type, projectId, registrationId);
        if (s == null) {
            s = new Store.Subscription();
            s.Id = store.newId("s");
            s.MemberId = m.MemberId;
            s.SubscriptionType = type;
            s.ProjectId = projectId;
            s.RegistrationId = registrationId;
            s.CreateTime = Store.now();
            store.subscriptions.add(s);
        }
        s.PhoneNumber = phone;
        return s;
    }

    private JsonElement unsubscribe(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        Store.Subscription s = Store.find(store.subscriptions, x -> x.Id.equals(r.arg(0)) && x.MemberId.equals(m.MemberId));
        store.subscriptions.remove(need(s, "订阅记录不存在"));
        return new JsonObject();
    }

    /** Registrations whose RegistrationNo or IDNumber is the key, optionally within one project. */
    private JsonElement registrations(Request r) throws Failure {
        String key = r.param("key");
        String projectId = r.param("projectId");
        if (key.isEmpty()) {
            throw new Failure("400", "请输入登记编号，或身份证号查询");
        }
        boolean withLottery = !r.param("requestLottery").equalsIgnoreCase("false");
        List<Store.Registration> list = filter(store.registrations, reg -> (reg.RegistrationNo.equals(key)
                || reg.IDNumber.equalsIgnoreCase(key)) && (projectId.isEmpty() || reg.ProjectId.equals(projectId)));
        return array(page(r, list), reg -> yaoHaoModel(reg, r.member, withLottery));
    }

    /** Registrations the caller has a lottery-result subscription for. */
    private JsonElement myLottery(Request r) throws Failure {
        Store.Member m = loggedIn(r);
        List<Store.Registration> list = filter(store.registrations, reg -> store.subscription(m, 1, null, reg.Id) != null);
        return array(page(r, list), reg -> yaoHaoModel(reg, m, true));
    }

    /** Result detail; the odds are those of the registrant's group (families with or without a house). */
    private JsonElement registrationDetail(Request r) throws Failure {
        Store.Registration reg = need(store.registration(r.arg(0)), "登记信息不存在");
        Store.Project p = store.project(reg.ProjectId);
        Store.Lottery l = p.Lottery == null ? new Store.Lottery() : p.Lottery;
        long houses = reg.HasHouse ? l.HasHouseNumber : l.NoHouseNumber;
        long people = reg.HasHouse ? l.HasHousePeople : l.NoHousePeople;
        double rate = people == 0 ? 0 : Math.round(houses * 10000.0 / people) / 100.0;
        return obj("Id", reg.Id, "BuildingId", p.BuildingId, "BuildingName", building(p).BuildingName,
                "ProjectId", p.ProjectId, "ProjectName", p.ProjectName, "LotteryNo", reg.LotteryNo,
                "BuyerName", reg.Name, "HouseNumber", houses, "RegistrationNumber", people, "SuccessRate", rate,
                "BuyStartTime", p.BuyStartTime, "BuyEndTime", p.BuyEndTime, "ChooseRoomPlace", p.ChooseRoomPlace);
    }

    private JsonElement statistics(Request r) throws Failure {
        Store.Project p = need(store.project(r.arg(0)), "楼盘不存在");
        Store.Lottery l = p.Lottery == null ? new Store.Lottery() : p.Lottery;
        int houses = l.HasHouseNumber + l.NoHouseNumber;
        int people = l.HasHousePeople + l.NoHousePeople;
        return obj("TotalHouseCount", houses, "TotalPeopleCount", people,
                "HasHouseNumber", l.HasHouseNumber, "NoHouseNumber", l.NoHouseNumber,
                "HasHousePeople", l.HasHousePeople, "NoHousePeople", l.NoHousePeople,
                "HasHousePercent", percent(l.HasHouseNumber, l.HasHousePeople),
                "NoHousePercent", percent(l.NoHouseNumber, l.NoHousePeople), "AllProbability", percent(houses, people));
    }

    // ---- models ----

    private JsonObject houseModel(Store.Project p) {
        return obj("ProjectId", p.ProjectId, "ProjectName", p.ProjectName, "CoverImageUrl", p.CoverImageUrl,
                "AveragePrice", p.AveragePrice, "DistrictName", store.districtName(building(p)), "Status", p.Status,
                "PreSaleTime", p.PreSaleTime, "PublicityStartTime", p.PublicityStartTime,
                "PublicityEndTime", p.PublicityEndTime, "RegisterStartTime", p.RegisterStartTime,
                "RegisterEndTime", p.RegisterEndTime, "LotteryTime", p.LotteryTime,
                "BuyStartTime", p.BuyStartTime, "BuyEndTime", p.BuyEndTime);
    }

    private JsonObject consultantModel(Store.Consultant c) {
        Store.Member m = c.MemberId == null ? null : store.member(c.MemberId);
        return obj("Id", c.Id, "Name", c.Name, "UnionId", m == null ? "" : m.UnionId,
                "BuildingId", c.BuildingId, "BuildingName", buildingName(c.BuildingId), "PhoneNumber", c.PhoneNumber,
                "Introduction", c.Introduction, "WechatNumber", c.WechatNumber,
                "WorkPermitUrl", c.WorkPermitUrl, "PersonalImageUrl", c.PersonalImageUrl);
    }

    /** UserInfoModel.RealtyConsultantInfoBean (the card with its status), or null for a member who is no consultant. */
    private JsonElement consultantInfo(Store.Consultant c) {
        if (c == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = consultantModel(c);
        o.add("RealtyConsultantId", o.remove("Id"));
        o.remove("UnionId");
        o.addProperty("ConsultantStatus", c.ConsultantStatus);
        return o;
    }

    private JsonObject yaoHaoModel(Store.Registration reg, Store.Member caller, boolean withLottery) {
        Store.Project p = store.project(reg.ProjectId);
        Store.Subscription s = caller == null ? null : store.subscription(caller, 1, null, reg.Id);
        return obj("Id", reg.Id, "ProjectId", p.ProjectId, "ProjectName", p.ProjectName,
                "IsSubscribed", s != null, "SubscriptionRecordId", s == null ? "" : s.Id,
                "Name", reg.Name, "IDNumber", reg.IDNumber, "RegistrationNo", reg.RegistrationNo,
                "LotteryNo", withLottery ? reg.LotteryNo : 0, "LotteryTime", p.LotteryTime, "BuyStartTime", p.BuyStartTime);
    }

    // ---- helpers ----

    private static Store.Member loggedIn(Request r) throws Failure {
        if (r.member == null) {
            throw new Failure("401", "请先登录");
        }
        return r.member;
    }

    private static <T> T need(T value, String message) throws Failure {
        if (value == null) {
            throw new Failure("404", message);
        }
        return value;
    }

    /** A new visit record: MemberId (when logged in) and Time. */
    private static Map<String, String> record(Request r) {
        Map<String, String> record = new HashMap<>();
        if (r.member != null) {
            record.put("MemberId", r.member.MemberId);
        }
        record.put("Time", Store.now());
        return record;
    }

    private Store.Building building(Store.Project p) {
        return store.building(p.BuildingId);
    }

    private String buildingName(String buildingId) {
        Store.Building b = buildingId == null ? null : store.building(buildingId);
        return b == null ? "" : b.BuildingName;
    }

    private static List<String> photos(Store.Building b, String album) {
        return b.Albums.getOrDefault(album, Collections.<String>emptyList());
    }

    private List<Store.Consultant> enabledConsultants(Store.Building b) {
        return filter(store.consultants, c -> b.BuildingId.equals(c.BuildingId) && c.ConsultantStatus == 2);
    }

    private List<Store.Project> withStatus(int status) {
        return filter(store.projects, p -> p.Status == status);
    }

    private static double distance(Store.Project a, Store.Project b) {
        double dLat = Double.parseDouble(a.Latitude) - Double.parseDouble(b.Latitude);
        double dLon = Double.parseDouble(a.Longitude) - Double.parseDouble(b.Longitude);
        return dLat * dLat + dLon * dLon;
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : (int) Math.round(part * 100.0 / whole);
    }

    /** Page pageNo (from 1, default 1) of size limit (default 10). */
    private static <T> List<T> page(Request r, List<T> all) throws Failure {
        int pageNo = toInt(r.param("pageNo"), 1, "pageNo");
        int limit = toInt(r.param("limit"), 10, "limit");
        if (pageNo < 1 || limit < 1) {
            throw new Failure("400", "分页参数不正确");
        }
        int from = (int) Math.min((long) (pageNo - 1) * limit, all.size());
        return all.subList(from, Math.min(from + limit, all.size()));
    }

    private static <T> List<T> first(List<T> list, int count) {
        return list.subList(0, Math.min(count, list.size()));
    }

    private static <T> List<T> filter(Collection<T> items, Predicate<T> keep) {
        return items.stream().filter(keep).collect(Collectors.toList());
    }

    private static <T> JsonArray array(List<T> items, Function<T, JsonElement> model) {
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(model.apply(item)));
        return array;
    }

    /** A JSON object from key/value pairs; values are strings, numbers, booleans, JSON or null. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty((String) pairs[i], (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) value);
            } else {
                o.addProperty((String) pairs[i], (String) value);
            }
        }
        return o;
    }

    private static String text(JsonObject body, String key) {
        return text(body, key, "");
    }

    /** A field as trimmed text, or the fallback when it is absent, null or empty. */
    private static String text(JsonObject body, String key, String fallback) {
        JsonElement e = body.get(key);
        String value = e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return value.isEmpty() ? fallback : value;
    }

    private static String phone(JsonObject body) throws Failure {
        String phone = text(body, "PhoneNumber");
        if (!phone.matches("\\d{11}")) {
            throw new Failure("400", "输入的手机号不合法");
        }
        return phone;
    }

    /** The number in value, the fallback when value is empty; a 400 failure naming the field otherwise. */
    private static int toInt(String value, int fallback, String field) throws Failure {
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure("400", "参数" + field + "不正确");
        }
    }

    private static double toDouble(String value, double fallback, String field) throws Failure {
        try {
            return value.isEmpty() ? fallback : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure("400", "参数" + field + "不正确");
        }
    }
}
