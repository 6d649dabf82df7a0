<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.attribute.AttributeChip, de.hybris.platform.hmc.attribute.ReferenceMultiSelectEditorChip, de.hybris.platform.hmc.generic.nodes.DefaultReferenceNode, de.hybris.platform.hmc.generic.nodes.StructureLoader, de.hybris.platform.jalo.Item, de.hybris.platform.jalo.type.ComposedType" %>
<%-- the field of a collection of references: a list of several choices of the element type's items (the empty value
	tells a choice of none); a field that isn't editable shows its text --%>
<% ReferenceMultiSelectEditorChip chip = (ReferenceMultiSelectEditorChip) request.getAttribute("chip"); AttributeChip field = (AttributeChip) request.getAttribute("field"); %>
<% if (field.isEditable()) { List<Item> offered = chip.getPossibleValues();
	DefaultReferenceNode names = StructureLoader.getDefaultReferenceNode((ComposedType) chip.getType().getElementType()); %><input type="hidden" name="<%= chip.getID() %>" value=""><select multiple name="<%= chip.getID() %>" data-qualifier="<%= field.getAttributeQualifier() %>">
<% for (int i = 0; i < offered.size(); i++) { %><option value="<%= i %>"<%= chip.isSelected(offered.get(i)) ? " selected" : "" %>><%= StringEscapeUtils.escapeHtml(names.getItemAsString(chip.getDisplayState(), offered.get(i))) %></option>
<% } %></select>
<% } else { %><span class="value" data-qualifier="<%= field.getAttributeQualifier() %>"><%= StringEscapeUtils.escapeHtml(field.getText()) %></span><% } %>
