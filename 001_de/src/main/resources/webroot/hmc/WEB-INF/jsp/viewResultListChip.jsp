<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.attribute.AbstractAttributeDisplayChip, de.hybris.platform.hmc.generic.*, de.hybris.platform.hmc.generic.organizer.OrganizerListChip, de.hybris.platform.hmc.webchips.MenuEntry, de.hybris.platform.jalo.type.AttributeDescriptor" %>
<% ViewResultListChip chip = (ViewResultListChip) request.getAttribute("chip"); OrganizerListChip list = chip.getList(); %>
<div class="viewlist" data-view="<%= chip.getView().getCode() %>">
<h3><%= StringEscapeUtils.escapeHtml(chip.getLabel()) %></h3>
<% if (list != null) { String id = list.getID(); List<AttributeDescriptor> columns = chip.getColumns(); %>
<input type="hidden" name="<%= id %>[shown]" value="true">
<table class="items">
	<tr><th></th><% for (AttributeDescriptor column : columns) { %><th><%= StringEscapeUtils.escapeHtml(column.getName() != null ? column.getName() : column.getQualifier()) %></th><% } %></tr>
	<% for (GenericItemListEntryChip entry : list.getListEntries()) { String pk = entry.getItem().getPK().toString(); %>
	<tr class="item" data-pk="<%= pk %>"><td><input type="checkbox" name="<%= id %>[selected]" value="<%= pk %>"<%= entry.isSelected() ? " checked" : "" %>></td>
		<% for (AttributeDescriptor column : columns) { AbstractAttributeDisplayChip cell = chip.getCell(entry.getItem(), column); %><td class="<%= column.getQualifier() %>" style="height:<%= cell.getHeight() %>px"><%= cell.allowHTMLEscaping() ? StringEscapeUtils.escapeHtml(cell.getDisplayValue()) : cell.getDisplayValue() %></td><% } %></tr>
	<% } %>
</table>
<div class="paging"><% if (list.getSearchContainer().getRangeStart() > 0) { %><button type="submit" name="<%= id %>[page]" value="previous">&lt;</button><% } %>
	<% if (list.getSearchContainer().getRangeStart() + list.getListEntryCount() < list.getItemCount()) { %><button type="submit" name="<%= id %>[page]" value="next">&gt;</button><% } %></div>
<div class="menu"><% for (Object each : list.getMenuEntries()) { MenuEntry entry = (MenuEntry) each; if (entry.isSplitter() || entry.getEvent() == null || !GenericItemSearchListChip.MENU_EVENTS.contains(entry.getEvent()) || !entry.isVisible()) { continue; } %>
	<button type="submit" name="<%= id %>[<%= entry.getEvent() %>]" value="<%= StringEscapeUtils.escapeHtml(entry.getValue() == null ? "true" : entry.getValue()) %>"<%= entry.isEnabled() ? "" : " disabled" %>><%= StringEscapeUtils.escapeHtml(entry.getName()) %></button>
<% } %></div>
<% } %>
</div>
