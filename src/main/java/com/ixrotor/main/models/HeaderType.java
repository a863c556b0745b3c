package com.ixrotor.main.models;

/**
 * Kind of header that a LocationGroup carries. No group sets one yet, so it has no members.
 */
public class HeaderType {
}
