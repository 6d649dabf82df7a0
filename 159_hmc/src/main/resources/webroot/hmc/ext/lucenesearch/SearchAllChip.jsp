<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.lucenesearch.hmc.*" %>
<% AbstractLuceneSearchChip chip = (AbstractLuceneSearchChip) request.getAttribute("chip"); String id = chip.getID(); %>
<div class="lucenesearch search">
	<input type="text" name="<%= id %>[<%= AbstractLuceneSearchChip.SEARCH_PATTERN %>]" value="<%= StringEscapeUtils.escapeHtml(chip.getNextSearchPattern()) %>">
	<button type="submit" name="<%= id %>[<%= AbstractLuceneSearchChip.SEARCH_COMMAND %>]" value="true"><%= chip.getDisplayState().getLocalizedString("lucenesearch.hmc.searchbutton") %></button>
	<% if (chip.getFailureMessage() != null) { %><p class="error"><%= chip.getFailureMessage() %></p><% } %>
	<% for (SearchResultChip result : chip.getSearchResultChips()) { request.setAttribute("chip", result); %><jsp:include page="<%= result.getJSPURI() %>" /><% } request.setAttribute("chip", chip); %>
</div>
