/*
 * Parameters for paged queries (page number and size, cursor, time range, keyword, sort field and
 * order, direction). The same object also serves as a selectable bank-card row, so some getters
 * read query fields under card-oriented names.
 */
package com.example.yll.model;

public class PagingParams {
    /**
     * The desc flag has a setter, but cursor, startTime and endTime are read-only in this class.
     */
    private boolean desc;
    private String cursor;
    private int pageSize;
    private String endTime;
    private String startTime;

    private String sortField;
    private int pageNo;
    private String keyword;
    private String sortOrder;

    /**
     * The bank and identity fields have getters only, so nothing in this class sets them.
     */
    private String bankName;
    private String bankIcon;
    private String cardNo;
    private String custName;
    private String mobile;
    private String idNo;
    /**
     * Selected is the only card field with a setter, so a list can toggle it without touching the
     * paging values.
     */
    private boolean selected;

    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public String getKeyword() { return keyword; }

    public void setPageNo(int pageNo) { this.pageNo = pageNo; }
    public void setSortOrder(String sortOrder) { this.sortOrder = sortOrder; }
    public String getSortOrder() { return sortOrder; }
    public void setSortField(String sortField) { this.sortField = sortField; }
    public String getSortField() { return sortField; }
    public int getPageNo() { return pageNo; }

    public String getCursor() { return cursor; }
    public String getEndTime() { return endTime; }
    public String getStartTime() { return startTime; }
    public boolean isDesc() { return desc; }

    public void setKeyword(String keyword) { this.keyword = keyword; }
    public void setDesc(boolean desc) { this.desc = desc; }

    public String getBankName() { return bankName; }
    public String getBankIcon() { return bankIcon; }
    public String getCardNo() { return cardNo; }
    public String getCustName() { return custName; }
    public String getMobile() { return mobile; }
    public String getIdNo() { return idNo; }
    // The card list (SelectAdapter) shows the icon, bank and masked number that SelectActivity copies into these.
    public String getImage() { return sortField; }
    public String getTitle() { return keyword; }
    public String getCount() { return sortOrder; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
