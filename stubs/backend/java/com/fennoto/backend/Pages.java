// Stand-in for the app's unreachable backend: the small H5 pages the replacement server serves under
// pages/ (static pages from the seed, plus activity, sales-plan and register pages made from its data).
package com.fennoto.backend;

final class Pages {

    private Pages() {
    }

    /** The HTML of pages/<name>, or null when there is no such page. */
    static String render(Store store, String name) {
        Store.Page page = store.pages.get(name);
        if (page != null) {
            return html(page.Title, page.Text);
        }
        String id = idIn(name, "activity-");
        Store.Activity a = id == null ? null : store.activity(id);
        if (a != null) {
            return html(a.Name, a.Text + "\n活动时间：" + a.StartTime + " 至 " + a.EndTime
                    + "\n活动楼盘：" + buildingName(store, a.BuildingId));
        }
        id = idIn(name, "salesplan-");
        Store.Project p = id == null ? null : store.project(id);
        if (p != null && ("pages/" + name).equals(p.SalesPlanUrl)) {
            return html(p.ProjectName + "销售方案", "销售均价：" + (int) p.AveragePrice + "元/㎡"
                    + "\n公示时间：" + p.PublicityStartTime + " 至 " + p.PublicityEndTime
                    + "\n登记时间：" + p.RegisterStartTime + " 至 " + p.RegisterEndTime
                    + "\n摇号时间：" + p.LotteryTime
                    + "\n选房时间：" + p.BuyStartTime + " 至 " + p.BuyEndTime);
        }
        id = idIn(name, "register-");
        p = id == null ? null : store.project(id);
        if (p != null && ("pages/" + name).equals(p.RegisterAddress)) {
            return html(p.ProjectName + "购房意向登记", "登记时间：" + p.RegisterStartTime + " 至 " + p.RegisterEndTime
                    + "\n请携带身份证、户口簿及婚姻证明，在登记时间内完成购房意向登记。"
                    + "\n咨询电话：" + store.building(p.BuildingId).SalesHotline);
        }
        return null;
    }

    /** "a01" for name "activity-a01.html" and prefix "activity-", else null. */
    private static String idIn(String name, String prefix) {
        if (name.startsWith(prefix) && name.endsWith(".html")) {
            return name.substring(prefix.length(), name.length() - ".html".length());
        }
        return null;
    }

    private static String buildingName(Store store, String buildingId) {
        Store.Building b = store.building(buildingId);
        return b == null ? "" : b.BuildingName;
    }

    private static String html(String title, String text) {
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\n")) {
            body.append("<p>").append(escape(line)).append("</p>\n");
        }
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>\n<body>\n<h1>" + escape(title) + "</h1>\n"
                + body + "</body></html>\n";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
