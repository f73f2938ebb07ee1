package com.quanevan.db

/**
 * Type converters of BelnovoDb. Product, the only table, holds plain columns, so nothing needs
 * converting yet; the class is registered so converters added here reach every DAO.
 */
class Converters
