<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.jalo.Item, de.hybris.platform.jalo.type.ComposedType, de.hybris.platform.hmc.webchips.DisplayState, de.hybris.platform.hmc.extension.HMCExtensionRegistry" %>
<% DisplayState state = (DisplayState) request.getAttribute("state"); String base = request.getContextPath();
	ComposedType type = (ComposedType) request.getAttribute("type"); List items = (List) request.getAttribute("items");
	boolean hasCode = type.getAttributeDescriptor("code") != null;
	String text = request.getParameter("text") == null ? "" : request.getParameter("text"); %>
<!DOCTYPE html>
<html><head><title><%= StringEscapeUtils.escapeHtml(type.getCode()) %></title></head>
<body>
<p><a href="<%= base %>/explorer"><%= state.getLocalizedString("explorer.title") %></a> |
<a href="<%= base %>/explorer?organizer=<%= type.getCode() %>"><%= state.getLocalizedString("search.organizer") %></a></p>
<%@ include file="messages.jspf" %>
<h1><%= StringEscapeUtils.escapeHtml(de.hybris.platform.hmc.HMCHelper.getTypeName(type)) %></h1>
<form method="get" action="<%= base %>/search">
	<input type="hidden" name="type" value="<%= type.getCode() %>">
	<% if (hasCode) { %><input type="text" name="text" value="<%= StringEscapeUtils.escapeHtml(text) %>"><% } %>
	<button type="submit"><%= state.getLocalizedString("search.submit") %></button>
	<% if (!type.isAbstract()) { %><a href="<%= base %>/editor?type=<%= type.getCode() %>"><%= state.getLocalizedString("search.create") %></a><% } %>
</form>
<p class="count"><%= items.size() %> <%= state.getLocalizedString("search.results") %></p>
<form method="post" action="<%= base %>/search">
<input type="hidden" name="type" value="<%= type.getCode() %>">
<input type="hidden" name="text" value="<%= StringEscapeUtils.escapeHtml(text) %>">
<table id="results">
<tr><th></th><th>PK</th><th><%= state.getLocalizedString("search.itemtype") %></th><% if (hasCode) { %><th>code</th><% } %></tr>
<% for (Object each : items) { Item item = (Item) each; %>
<tr><td><input type="checkbox" name="selected" value="<%= item.getPK() %>"></td>
<td><a href="<%= base %>/editor?pk=<%= item.getPK() %>"><%= item.getPK() %></a></td><td><%= item.getComposedType().getCode() %></td>
<% if (hasCode) { Object code = item.getAttribute("code"); %><td class="code"><%= StringEscapeUtils.escapeHtml(String.valueOf(code)) %></td><% } %></tr>
<% } %>
</table>
<div class="resultactions">
<% List<HMCExtensionRegistry.Entry> actions = (List<HMCExtensionRegistry.Entry>) request.getAttribute("actions");
	for (int i = 0; i < actions.size(); i++) { %>
	<button type="submit" name="action" value="<%= i %>" data-class="<%= actions.get(i).get("class") %>"><%= StringEscapeUtils.escapeHtml(state.getLocalizedString(actions.get(i).get("name"))) %></button>
<% } %>
</div>
</form>
</body></html>
