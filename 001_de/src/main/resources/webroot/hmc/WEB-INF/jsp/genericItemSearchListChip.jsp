<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.AbstractToolbarChip, de.hybris.platform.hmc.generic.*, de.hybris.platform.hmc.webchips.MenuEntry" %>
<% GenericItemSearchListChip chip = (GenericItemSearchListChip) request.getAttribute("chip"); String id = chip.getID(); String base = request.getContextPath();
	AbstractToolbarChip toolbar = chip.getToolbar(); AdditionalColumnProvider column = chip.getAdditionalColumnProvider();
	boolean hasCode = chip.getItemType().getAttributeDescriptor("code") != null;
	List<MenuEntry> menu = new ArrayList<MenuEntry>();
	for (Object each : chip.getMenuEntries()) { MenuEntry entry = (MenuEntry) each; menu.add(entry); menu.addAll(entry.getSubEntries()); } %>
<div class="resultlist" data-type="<%= chip.getItemType().getCode() %>">
<input type="hidden" name="<%= id %>[shown]" value="true">
<%@ include file="toolbar.jspf" %>
<% if (chip.isExpanded()) { %>
<table class="items">
	<tr><th></th><th><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString("type." + chip.getItemType().getCode())) %></th><% if (hasCode) { %><th>code</th><% } %><% if (column != null) { %><th style="width:<%= column.getAdditionalColumnWidth() %>px"><%= StringEscapeUtils.escapeHtml(column.getAdditionalColumnHeader()) %></th><% } %></tr>
	<% int row = 0; for (GenericItemListEntryChip entry : chip.getListEntries()) { String pk = entry.getItem().getPK().toString(); %>
	<tr class="item" data-pk="<%= pk %>"><td><input type="checkbox" name="<%= id %>[selected]" value="<%= pk %>"<%= entry.isSelected() ? " checked" : "" %>></td>
		<td><a href="<%= base %>/editor?pk=<%= pk %>"><%= StringEscapeUtils.escapeHtml(entry.getItemAsString()) %></a></td>
		<% if (hasCode) { %><td class="code"><%= StringEscapeUtils.escapeHtml(String.valueOf(entry.getItem().getAttribute("code"))) %></td><% } %>
		<% if (column != null) { %><td class="additional"><%= StringEscapeUtils.escapeHtml(column.getAdditionalColumnValue(row)) %></td><% } %></tr>
	<% row++; } %>
</table>
<div class="paging"><% if (chip.getSearchContainer().getRangeStart() > 0) { %><button type="submit" name="<%= id %>[page]" value="previous">&lt;</button><% } %>
	<% if (chip.getSearchContainer().getRangeStart() + chip.getListEntryCount() < chip.getItemCount()) { %><button type="submit" name="<%= id %>[page]" value="next">&gt;</button><% } %></div>
<div class="menu"><% for (MenuEntry entry : menu) { if (entry.isSplitter() || entry.getEvent() == null || !GenericItemSearchListChip.MENU_EVENTS.contains(entry.getEvent()) || !entry.isVisible()) { continue; } %>
	<button type="submit" name="<%= id %>[<%= entry.getEvent() %>]" value="<%= StringEscapeUtils.escapeHtml(entry.getValue() == null ? "true" : entry.getValue()) %>"<%= entry.isEnabled() ? "" : " disabled" %><% if (entry.getConfirmMessage() != null) { %> onclick="return confirm('<%= StringEscapeUtils.escapeJavaScript(entry.getConfirmMessage()) %>')"<% } %>><%= StringEscapeUtils.escapeHtml(entry.getName()) %></button>
<% } %></div>
<% } %>
</div>
