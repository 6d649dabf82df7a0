<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.TextLabelToolbarActionChip" %>
<% TextLabelToolbarActionChip chip = (TextLabelToolbarActionChip) request.getAttribute("chip"); %>
<span class="toolbarlabel"><%= StringEscapeUtils.escapeHtml(chip.getText()) %></span>
