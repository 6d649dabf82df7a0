<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.AbstractToolbarChip, de.hybris.platform.hmc.generic.*" %>
<% AbstractGenericConditionalSearchChip chip = (AbstractGenericConditionalSearchChip) request.getAttribute("chip"); String id = chip.getID();
	AbstractToolbarChip toolbar = chip.getToolbar(); List<FlexibleConditionChip> rows = chip.getListEntries(); %>
<div class="conditionalsearch" data-type="<%= chip.getSearchType().getCode() %>">
<input type="hidden" name="<%= id %>" value="shown">
<input type="hidden" name="<%= id %>[shown]" value="true">
<%@ include file="toolbar.jspf" %>
<table class="conditions">
<% for (int i = 0; i < rows.size(); i++) { FlexibleConditionChip row = rows.get(i); %>
	<tr class="condition" data-qualifier="<%= StringEscapeUtils.escapeHtml(String.valueOf(row.getQualifier())) %>"><% if (row.getJSPURI() != null) { request.setAttribute("chip", row); %><jsp:include page="<%= row.getJSPURI() %>" /><% request.setAttribute("chip", chip); } %>
		<td><% if (!row.isFixed()) { %><button type="submit" name="<%= id %>[remove]" value="<%= i %>"><%= chip.getDisplayState().getLocalizedString("search.condition.remove") %></button><% } %></td></tr>
<% } %>
</table>
<% if (!chip.isFlexibleSearchMode()) { %><label><input type="checkbox" name="<%= id %>[includesubtypes]" value="true"<%= chip.isIncludeSubtypes() ? " checked" : "" %>> <%= chip.getDisplayState().getLocalizedString("search.includesubtypes") %></label><% } %>
<button type="submit" name="<%= id %>[search]" value="search"><%= chip.getDisplayState().getLocalizedString("search.submit") %></button>
</div>
