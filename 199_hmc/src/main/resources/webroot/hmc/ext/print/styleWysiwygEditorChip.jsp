<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.attribute.AttributeChip, de.hybris.platform.print.hmc.attribute.StyleWysiwygEditorChip" %>
<% StyleWysiwygEditorChip chip = (StyleWysiwygEditorChip) request.getAttribute("chip"); AttributeChip field = (AttributeChip) request.getAttribute("field"); %>
<% if (chip.getStyleSheet() != null) { %><link rel="stylesheet" href="<%= StringEscapeUtils.escapeHtml(chip.getStyleSheet()) %>"><% } %>
<textarea class="wysiwyg" name="<%= field.getFieldName() %>" rows="10" cols="80"<%= field.isEditable() ? "" : " readonly" %>
	data-tablestyles="<%= StringEscapeUtils.escapeHtml(chip.getTableStyles()) %>" data-cellstyles="<%= StringEscapeUtils.escapeHtml(chip.getTableCellStyles()) %>"
	data-characterstyles="<%= StringEscapeUtils.escapeHtml(chip.getCharacterStyles()) %>" data-paragraphstyles="<%= StringEscapeUtils.escapeHtml(chip.getParagraphStyles()) %>"><%= StringEscapeUtils.escapeHtml(field.getText()) %></textarea>
