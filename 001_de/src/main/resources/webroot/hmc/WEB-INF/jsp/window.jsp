<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.webchips.*" %>
<% DisplayState state = (DisplayState) request.getAttribute("state"); String base = request.getContextPath();
	Window window = (Window) request.getAttribute("window"); AbstractChip chip = (AbstractChip) window.getMainChip(); %>
<!DOCTYPE html>
<html><head><title><%= StringEscapeUtils.escapeHtml(window.getTitle() == null ? state.getLocalizedString("console.title") : window.getTitle()) %></title></head>
<body<% if (window.getColor() != null) { %> style="background-color:<%= StringEscapeUtils.escapeHtml(window.getColor()) %>"<% } %>>
<p><a href="<%= base %>/explorer"><%= state.getLocalizedString("explorer.title") %></a></p>
<%@ include file="messages.jspf" %>
<h1><%= StringEscapeUtils.escapeHtml(window.getTitle() == null ? "" : window.getTitle()) %></h1>
<form method="post" action="<%= base %>/window?id=<%= StringEscapeUtils.escapeHtml((String) request.getAttribute("id")) %>">
<% if (chip != null && chip.getJSPURI() != null) { request.setAttribute("chip", chip); %><jsp:include page="<%= chip.getJSPURI() %>" /><% } %>
</form>
</body></html>
