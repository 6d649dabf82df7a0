<%@ page contentType="text/html; charset=UTF-8" import="java.util.Map, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.attribute.AttributeChip, de.hybris.platform.impex.hmc.export.RadioButtonEditorChip" %>
<% RadioButtonEditorChip chip = (RadioButtonEditorChip) request.getAttribute("chip"); AttributeChip field = (AttributeChip) request.getAttribute("field"); %>
<% for (Map.Entry<String, String> choice : chip.getRadioChoices().entrySet()) { %><label><input type="radio" name="attr_<%= field.getAttributeQualifier() %>" value="<%= choice.getKey() %>"<%= choice.getKey().equals(String.valueOf(chip.getValue())) ? " checked" : "" %><%= field.isEditable() ? "" : " disabled" %>> <%= StringEscapeUtils.escapeHtml(choice.getValue()) %></label>
<% } %>
