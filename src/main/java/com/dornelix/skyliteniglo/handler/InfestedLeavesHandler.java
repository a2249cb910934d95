/*
 * Declares an empty handler class with no fields, methods or event subscriptions.
 */
package com.dornelix.skyliteniglo.handler;

public class InfestedLeavesHandler {
}
