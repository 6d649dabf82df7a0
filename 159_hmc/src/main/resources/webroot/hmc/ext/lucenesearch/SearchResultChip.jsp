<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.lucenesearch.hmc.*" %>
<% SearchResultChip chip = (SearchResultChip) request.getAttribute("chip"); String failure = chip.getFailureMessage(); %>
<div class="lucenesearch result" data-pattern="<%= StringEscapeUtils.escapeHtml(chip.getSearchPattern()) %>">
	<% if (failure != null) { %><p class="error"><%= failure %></p><% } else { %>
	<div class="navigation"><% for (SearchResultNavigationChip navigation : chip.getNavigationChips()) { request.setAttribute("chip", navigation); %><jsp:include page="<%= navigation.getJSPURI() %>" /><% } %></div>
	<div class="lists"><% for (SearchResultListChip list : chip.getResultListChips()) { request.setAttribute("chip", list); %><jsp:include page="<%= list.getJSPURI() %>" /><% } %></div>
	<% } request.setAttribute("chip", chip); %>
</div>
