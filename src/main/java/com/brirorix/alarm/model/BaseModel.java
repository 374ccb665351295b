/*
 * Empty base type with no fields or behavior of its own.
 */
package com.brirorix.alarm.model;

public class BaseModel {
}
