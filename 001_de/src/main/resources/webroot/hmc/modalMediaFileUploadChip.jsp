<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.media.ModalMediaFileUploadChip, de.hybris.platform.hmc.webchips.DisplayState" %>
<% DisplayState state = (DisplayState) request.getAttribute("state"); String base = request.getContextPath();
	ModalMediaFileUploadChip chip = (ModalMediaFileUploadChip) request.getAttribute("chip"); String id = (String) request.getAttribute("id"); %>
<!DOCTYPE html>
<html><head><title><%= state.getLocalizedString("upload.title") %></title></head>
<body>
<%@ include file="/WEB-INF/jsp/messages.jspf" %>
<h1><%= state.getLocalizedString("upload.title") %></h1>
<form method="post" action="<%= base %>/upload" enctype="multipart/form-data">
<input type="hidden" name="id" value="<%= StringEscapeUtils.escapeHtml(id) %>">
<p><label><%= state.getLocalizedString("upload.file") %> <input type="file" name="file"></label></p>
<p><button type="submit" name="<%= ModalMediaFileUploadChip.SAVE %>" value="save"><%= state.getLocalizedString("upload.save") %></button>
<button type="submit" name="<%= ModalMediaFileUploadChip.CANCEL %>" value="cancel"><%= state.getLocalizedString("upload.cancel") %></button></p>
</form>
</body></html>
