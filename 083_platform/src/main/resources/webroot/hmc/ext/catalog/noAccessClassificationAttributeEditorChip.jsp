<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.NoAccessClassificationAttributeEditorChip" %>
<% NoAccessClassificationAttributeEditorChip noAccessChip = (NoAccessClassificationAttributeEditorChip) request.getAttribute("chip"); %>
<span class="noaccess"><%= StringEscapeUtils.escapeHtml(noAccessChip.getLocalizedString(noAccessChip.getMessage())) %></span>
