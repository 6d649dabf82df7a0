<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.HMCHelper, java.util.Locale" %>
<!DOCTYPE html>
<html><head><title><%= HMCHelper.getLocalizedString("console.title", Locale.ENGLISH) %></title></head>
<body>
<h1><%= HMCHelper.getLocalizedString("console.title", Locale.ENGLISH) %></h1>
<% if (request.getAttribute("error") != null) { %><p class="error"><%= StringEscapeUtils.escapeHtml((String) request.getAttribute("error")) %></p><% } %>
<form method="post" action="<%= request.getContextPath() %>/login">
	<label><%= HMCHelper.getLocalizedString("login.user", Locale.ENGLISH) %> <input name="user" type="text"></label>
	<label><%= HMCHelper.getLocalizedString("login.password", Locale.ENGLISH) %> <input name="password" type="password"></label>
	<button type="submit" name="login"><%= HMCHelper.getLocalizedString("login.submit", Locale.ENGLISH) %></button>
</form>
</body></html>
