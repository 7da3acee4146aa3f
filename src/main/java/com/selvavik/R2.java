/*
 * Holds fixed Android resource ids, one nested class per kind of resource, and computes nothing at
 * run time. Each plain field is named RES_ followed by its own hex value. Every value has 0x7f as
 * its top byte and a second byte that is the same within a class and differs between classes,
 * except attr and attrId, which both use 0x01. The attr class pairs arrays of attribute ids with
 * index fields into those arrays, and attrId lists the same attribute ids one by one.
 */
package com.selvavik;

/** Resource identifiers, named after their values. */
public final class R2 {
  /**
   * Attribute arrays and the indices into them. An index field is named after its array
   * and the attribute it points at.
   */
  public static final class attr {
    /**
     * An index field named ATTRS_A_B holds the position of id B inside array ATTRS_A. Here 0x10 is
     * 16, and ATTRS_7F010003 starts at 0x7f010003 and rises by one per slot, so slot 16 holds
     * 0x7f010003 + 16 = 0x7f010013, which matches the name.
     */
    public static final int ATTRS_7F010003_7F010013 = 0x00000010;
    /**
     * 0x17 is 23, the last slot of the 24-element ATTRS_7F010003 array, which holds 0x7f01001a.
     * Every index field for that array must stay between 0 and 23.
     */
    public static final int ATTRS_7F010003_7F01001A = 0x00000017;
    /**
     * 0x16 is 22, the second-to-last slot, which holds 0x7f010019; the field above points one slot
     * further.
     */
    public static final int ATTRS_7F010003_7F010019 = 0x00000016;
    /**
     * Index 1 is the second slot, 0x7f010003 + 1 = 0x7f010004. Within this array, every index
     * equals the low byte of the named id minus 3.
     */
    public static final int ATTRS_7F010003_7F010004 = 0x00000001;
    /**
     * ATTRS_7F01001B has only two slots, so its index fields are 0 here and 1 on the next line;
     * any larger index would fall outside the array.
     */
    public static final int ATTRS_7F01001B_7F01001B = 0x00000000;
    public static final int ATTRS_7F01001B_7F01001C = 0x00000001;
    /**
     * ATTRS_7F010000 also holds two ids: index 1 selects 0x7f010001, and the next line's index 0
     * selects 0x7f010000.
     */
    public static final int ATTRS_7F010000_7F010001 = 0x00000001;
    public static final int ATTRS_7F010000_7F010000 = 0x00000000;
    /**
     * ATTRS_7F010002 has a single element, so its one index field can only be 0.
     */
    public static final int ATTRS_7F010002_7F010002 = 0x00000000;
    /**
     * Worked example: 0x0b is 11, and 0x7f010003 + 11 = 0x7f01000e, the id named in the field. The
     * following field, 0x0c, points one slot later at 0x7f01000f.
     */
    public static final int ATTRS_7F010003_7F01000E = 0x0000000b;
    public static final int ATTRS_7F010003_7F01000F = 0x0000000c;
    /**
     * Index 0 selects an array's first slot, which holds the id the array is named after, so the
     * index-0 field of each of the four arrays repeats the array's name twice.
     */
    public static final int ATTRS_7F010003_7F010003 = 0x00000000;
    public static final int ATTRS_7F010003_7F010009 = 0x00000006;
    public static final int ATTRS_7F010003_7F01000A = 0x00000007;
    /**
     * 0x0d is 13, and 0x7f010003 + 13 = 0x7f010010. The index fields are not listed in slot order,
     * so find a slot by computing it from the name rather than by counting lines.
     */
    public static final int ATTRS_7F010003_7F010010 = 0x0000000d;
    public static final int ATTRS_7F010003_7F010005 = 0x00000002;
    public static final int ATTRS_7F010003_7F010006 = 0x00000003;
    /**
     * 0x0e is 14, which gives 0x7f010003 + 14 = 0x7f010011.
     */
    public static final int ATTRS_7F010003_7F010011 = 0x0000000e;
    public static final int ATTRS_7F010003_7F01000D = 0x0000000a;
    public static final int ATTRS_7F010003_7F01000B = 0x00000008;
    public static final int ATTRS_7F010003_7F01000C = 0x00000009;
    /**
     * 0x04 is 4, which gives 0x7f010007, and the next line's 5 gives 0x7f010008.
     */
    public static final int ATTRS_7F010003_7F010007 = 0x00000004;
    public static final int ATTRS_7F010003_7F010008 = 0x00000005;
    public static final int ATTRS_7F010003_7F010012 = 0x0000000f;
    /**
     * 0x14 is 20, which gives 0x7f010003 + 20 = 0x7f010017. The fields on the next lines cover
     * slots 19, 17, 18 and 21 in that order.
     */
    public static final int ATTRS_7F010003_7F010017 = 0x00000014;
    public static final int ATTRS_7F010003_7F010016 = 0x00000013;
    public static final int ATTRS_7F010003_7F010014 = 0x00000011;
    public static final int ATTRS_7F010003_7F010015 = 0x00000012;
    public static final int ATTRS_7F010003_7F010018 = 0x00000015;
    /**
     * The arrays are not compile-time constants, so unlike the int fields they are read at run
     * time. Each lists its ids in ascending order with no gaps, which is what lets every index
     * field equal an offset from the first id. Inserting or reordering an element would shift that
     * slot and every later one, and the index fields would then name the wrong ids.
     */
    public static final int[] ATTRS_7F010000 = { 0x7f010000, 0x7f010001 };
    public static final int[] ATTRS_7F010002 = { 0x7f010002 };
    /**
     * Holds 24 consecutive ids from 0x7f010003 to 0x7f01001a. The 24 index fields above cover it
     * exactly, one per slot from 0 to 23.
     */
    public static final int[] ATTRS_7F010003 = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a };
    /**
     * Holds two ids, 0x7f01001b and 0x7f01001c, which are reached through the index fields 0 and 1
     * defined near the top.
     */
    public static final int[] ATTRS_7F01001B = { 0x7f01001b, 0x7f01001c };
  }
  /**
   * Holds 22 view ids, 0x7f0a0000 through 0x7f0a0015 (0x15 is 21), listed in order.
   */
  public static final class id {
    /**
     * These fields are static final int with constant values, so Java copies each value into any
     * class that uses it when that class is compiled. A change to a value here reaches those users
     * only after they are recompiled.
     */
    public static final int RES_7F0A0000 = 0x7f0a0000;
    public static final int RES_7F0A0001 = 0x7f0a0001;
    public static final int RES_7F0A0002 = 0x7f0a0002;
    public static final int RES_7F0A0003 = 0x7f0a0003;
    public static final int RES_7F0A0004 = 0x7f0a0004;
    public static final int RES_7F0A0005 = 0x7f0a0005;
    public static final int RES_7F0A0006 = 0x7f0a0006;
    public static final int RES_7F0A0007 = 0x7f0a0007;
    public static final int RES_7F0A0008 = 0x7f0a0008;
    public static final int RES_7F0A0009 = 0x7f0a0009;
    public static final int RES_7F0A000A = 0x7f0a000a;
    public static final int RES_7F0A000B = 0x7f0a000b;
    public static final int RES_7F0A000C = 0x7f0a000c;
    public static final int RES_7F0A000D = 0x7f0a000d;
    public static final int RES_7F0A000E = 0x7f0a000e;
    public static final int RES_7F0A000F = 0x7f0a000f;
    public static final int RES_7F0A0010 = 0x7f0a0010;
    public static final int RES_7F0A0011 = 0x7f0a0011;
    public static final int RES_7F0A0012 = 0x7f0a0012;
    public static final int RES_7F0A0013 = 0x7f0a0013;
    public static final int RES_7F0A0014 = 0x7f0a0014;
    /**
     * Highest view id. Any added field should keep the rule that its name is RES_ plus its hex
     * value.
     */
    public static final int RES_7F0A0015 = 0x7f0a0015;
  }
  /**
   * Holds 80 string ids running without gaps from 0x7f090000 to 0x7f09004f (0x4f is 79), all with
   * second byte 0x09.
   */
  public static final class string {
    public static final int RES_7F090000 = 0x7f090000;
    public static final int RES_7F090001 = 0x7f090001;
    public static final int RES_7F090002 = 0x7f090002;
    public static final int RES_7F090003 = 0x7f090003;
    public static final int RES_7F090004 = 0x7f090004;
    public static final int RES_7F090005 = 0x7f090005;
    public static final int RES_7F090006 = 0x7f090006;
    public static final int RES_7F090007 = 0x7f090007;
    public static final int RES_7F090008 = 0x7f090008;
    public static final int RES_7F090009 = 0x7f090009;
    public static final int RES_7F09000A = 0x7f09000a;
    public static final int RES_7F09000B = 0x7f09000b;
    public static final int RES_7F09000C = 0x7f09000c;
    public static final int RES_7F09000D = 0x7f09000d;
    public static final int RES_7F09000E = 0x7f09000e;
    public static final int RES_7F09000F = 0x7f09000f;
    public static final int RES_7F090010 = 0x7f090010;
    public static final int RES_7F090011 = 0x7f090011;
    public static final int RES_7F090012 = 0x7f090012;
    public static final int RES_7F090013 = 0x7f090013;
    public static final int RES_7F090014 = 0x7f090014;
    public static final int RES_7F090015 = 0x7f090015;
    public static final int RES_7F090016 = 0x7f090016;
    public static final int RES_7F090017 = 0x7f090017;
    public static final int RES_7F090018 = 0x7f090018;
    public static final int RES_7F090019 = 0x7f090019;
    public static final int RES_7F09001A = 0x7f09001a;
    public static final int RES_7F09001B = 0x7f09001b;
    public static final int RES_7F09001C = 0x7f09001c;
    public static final int RES_7F09001D = 0x7f09001d;
    public static final int RES_7F09001E = 0x7f09001e;
    public static final int RES_7F09001F = 0x7f09001f;
    public static final int RES_7F090020 = 0x7f090020;
    public static final int RES_7F090021 = 0x7f090021;
    public static final int RES_7F090022 = 0x7f090022;
    public static final int RES_7F090023 = 0x7f090023;
    public static final int RES_7F090024 = 0x7f090024;
    public static final int RES_7F090025 = 0x7f090025;
    public static final int RES_7F090026 = 0x7f090026;
    public static final int RES_7F090027 = 0x7f090027;
    public static final int RES_7F090028 = 0x7f090028;
    public static final int RES_7F090029 = 0x7f090029;
    public static final int RES_7F09002A = 0x7f09002a;
    public static final int RES_7F09002B = 0x7f09002b;
    public static final int RES_7F09002C = 0x7f09002c;
    public static final int RES_7F09002D = 0x7f09002d;
    public static final int RES_7F09002E = 0x7f09002e;
    public static final int RES_7F09002F = 0x7f09002f;
    public static final int RES_7F090030 = 0x7f090030;
    public static final int RES_7F090031 = 0x7f090031;
    public static final int RES_7F090032 = 0x7f090032;
    public static final int RES_7F090033 = 0x7f090033;
    public static final int RES_7F090034 = 0x7f090034;
    public static final int RES_7F090035 = 0x7f090035;
    public static final int RES_7F090036 = 0x7f090036;
    public static final int RES_7F090037 = 0x7f090037;
    public static final int RES_7F090038 = 0x7f090038;
    public static final int RES_7F090039 = 0x7f090039;
    public static final int RES_7F09003A = 0x7f09003a;
    public static final int RES_7F09003B = 0x7f09003b;
    public static final int RES_7F09003C = 0x7f09003c;
    public static final int RES_7F09003D = 0x7f09003d;
    public static final int RES_7F09003E = 0x7f09003e;
    public static final int RES_7F09003F = 0x7f09003f;
    public static final int RES_7F090040 = 0x7f090040;
    public static final int RES_7F090041 = 0x7f090041;
    public static final int RES_7F090042 = 0x7f090042;
    public static final int RES_7F090043 = 0x7f090043;
    public static final int RES_7F090044 = 0x7f090044;
    public static final int RES_7F090045 = 0x7f090045;
    public static final int RES_7F090046 = 0x7f090046;
    public static final int RES_7F090047 = 0x7f090047;
    public static final int RES_7F090048 = 0x7f090048;
    public static final int RES_7F090049 = 0x7f090049;
    public static final int RES_7F09004A = 0x7f09004a;
    public static final int RES_7F09004B = 0x7f09004b;
    public static final int RES_7F09004C = 0x7f09004c;
    public static final int RES_7F09004D = 0x7f09004d;
    public static final int RES_7F09004E = 0x7f09004e;
    /**
     * Last id in this class. The string_res class below uses second byte 0x0c instead, so none of
     * its ids can equal one here.
     */
    public static final int RES_7F09004F = 0x7f09004f;
  }
  /**
   * Holds a single layout id. The class keeps the RES_ naming, so the field name can be read
   * straight from the value.
   */
  public static final class layout {
    public static final int RES_7F030000 = 0x7f030000;
  }
  /**
   * Holds one animation id, the only field anywhere in the class that uses second byte 0x0b.
   */
  public static final class anim {
    public static final int RES_7F0B0000 = 0x7f0b0000;
  }
  /**
   * Holds 25 menu ids, 0x7f040000 to 0x7f040018 (0x18 is 24), listed in order.
   */
  public static final class menu {
    public static final int RES_7F040000 = 0x7f040000;
    public static final int RES_7F040001 = 0x7f040001;
    public static final int RES_7F040002 = 0x7f040002;
    public static final int RES_7F040003 = 0x7f040003;
    public static final int RES_7F040004 = 0x7f040004;
    public static final int RES_7F040005 = 0x7f040005;
    public static final int RES_7F040006 = 0x7f040006;
    public static final int RES_7F040007 = 0x7f040007;
    public static final int RES_7F040008 = 0x7f040008;
    public static final int RES_7F040009 = 0x7f040009;
    public static final int RES_7F04000A = 0x7f04000a;
    public static final int RES_7F04000B = 0x7f04000b;
    public static final int RES_7F04000C = 0x7f04000c;
    public static final int RES_7F04000D = 0x7f04000d;
    public static final int RES_7F04000E = 0x7f04000e;
    public static final int RES_7F04000F = 0x7f04000f;
    public static final int RES_7F040010 = 0x7f040010;
    public static final int RES_7F040011 = 0x7f040011;
    public static final int RES_7F040012 = 0x7f040012;
    public static final int RES_7F040013 = 0x7f040013;
    public static final int RES_7F040014 = 0x7f040014;
    public static final int RES_7F040015 = 0x7f040015;
    public static final int RES_7F040016 = 0x7f040016;
    public static final int RES_7F040017 = 0x7f040017;
    public static final int RES_7F040018 = 0x7f040018;
  }
  /**
   * Holds 119 string ids with second byte 0x0c, apart from the string class's 0x09 ids, and their
   * values span 0x7f0c0000 to 0x7f0c0076. The fields are listed out of numeric order. That changes
   * nothing, because each field is read by name and its position in the class plays no part.
   */
  public static final class string_res {
    public static final int RES_7F0C003E = 0x7f0c003e;
    public static final int RES_7F0C0007 = 0x7f0c0007;
    public static final int RES_7F0C006B = 0x7f0c006b;
    public static final int RES_7F0C0029 = 0x7f0c0029;
    public static final int RES_7F0C0060 = 0x7f0c0060;
    public static final int RES_7F0C005D = 0x7f0c005d;
    public static final int RES_7F0C0061 = 0x7f0c0061;
    public static final int RES_7F0C006E = 0x7f0c006e;
    public static final int RES_7F0C0017 = 0x7f0c0017;
    public static final int RES_7F0C0027 = 0x7f0c0027;
    public static final int RES_7F0C0067 = 0x7f0c0067;
    public static final int RES_7F0C0058 = 0x7f0c0058;
    public static final int RES_7F0C0059 = 0x7f0c0059;
    public static final int RES_7F0C000A = 0x7f0c000a;
    public static final int RES_7F0C005C = 0x7f0c005c;
    public static final int RES_7F0C003F = 0x7f0c003f;
    public static final int RES_7F0C004C = 0x7f0c004c;
    public static final int RES_7F0C0012 = 0x7f0c0012;
    public static final int RES_7F0C004B = 0x7f0c004b;
    public static final int RES_7F0C0045 = 0x7f0c0045;
    public static final int RES_7F0C0046 = 0x7f0c0046;
    public static final int RES_7F0C0048 = 0x7f0c0048;
    public static final int RES_7F0C004A = 0x7f0c004a;
    public static final int RES_7F0C0047 = 0x7f0c0047;
    public static final int RES_7F0C0052 = 0x7f0c0052;
    public static final int RES_7F0C0050 = 0x7f0c0050;
    public static final int RES_7F0C0009 = 0x7f0c0009;
    public static final int RES_7F0C006D = 0x7f0c006d;
    public static final int RES_7F0C0072 = 0x7f0c0072;
    public static final int RES_7F0C0071 = 0x7f0c0071;
    public static final int RES_7F0C006F = 0x7f0c006f;
    public static final int RES_7F0C0073 = 0x7f0c0073;
    public static final int RES_7F0C0054 = 0x7f0c0054;
    public static final int RES_7F0C0069 = 0x7f0c0069;
    public static final int RES_7F0C0039 = 0x7f0c0039;
    public static final int RES_7F0C0013 = 0x7f0c0013;
    public static final int RES_7F0C0023 = 0x7f0c0023;
    public static final int RES_7F0C001E = 0x7f0c001e;
    public static final int RES_7F0C001D = 0x7f0c001d;
    public static final int RES_7F0C003C = 0x7f0c003c;
    public static final int RES_7F0C0041 = 0x7f0c0041;
    public static final int RES_7F0C002A = 0x7f0c002a;
    public static final int RES_7F0C002F = 0x7f0c002f;
    public static final int RES_7F0C001F = 0x7f0c001f;
    public static final int RES_7F0C0020 = 0x7f0c0020;
    public static final int RES_7F0C002C = 0x7f0c002c;
    public static final int RES_7F0C002E = 0x7f0c002e;
    public static final int RES_7F0C0030 = 0x7f0c0030;
    public static final int RES_7F0C0032 = 0x7f0c0032;
    public static final int RES_7F0C0034 = 0x7f0c0034;
    public static final int RES_7F0C0036 = 0x7f0c0036;
    public static final int RES_7F0C0068 = 0x7f0c0068;
    public static final int RES_7F0C005E = 0x7f0c005e;
    public static final int RES_7F0C005B = 0x7f0c005b;
    public static final int RES_7F0C005F = 0x7f0c005f;
    public static final int RES_7F0C001C = 0x7f0c001c;
    public static final int RES_7F0C0044 = 0x7f0c0044;
    public static final int RES_7F0C0049 = 0x7f0c0049;
    public static final int RES_7F0C004F = 0x7f0c004f;
    public static final int RES_7F0C0051 = 0x7f0c0051;
    public static final int RES_7F0C006C = 0x7f0c006c;
    public static final int RES_7F0C0026 = 0x7f0c0026;
    public static final int RES_7F0C0055 = 0x7f0c0055;
    public static final int RES_7F0C0037 = 0x7f0c0037;
    public static final int RES_7F0C0038 = 0x7f0c0038;
    public static final int RES_7F0C0040 = 0x7f0c0040;
    public static final int RES_7F0C0064 = 0x7f0c0064;
    public static final int RES_7F0C0010 = 0x7f0c0010;
    public static final int RES_7F0C0043 = 0x7f0c0043;
    public static final int RES_7F0C0042 = 0x7f0c0042;
    public static final int RES_7F0C0065 = 0x7f0c0065;
    public static final int RES_7F0C0066 = 0x7f0c0066;
    public static final int RES_7F0C0008 = 0x7f0c0008;
    public static final int RES_7F0C001B = 0x7f0c001b;
    public static final int RES_7F0C0070 = 0x7f0c0070;
    public static final int RES_7F0C0075 = 0x7f0c0075;
    public static final int RES_7F0C0074 = 0x7f0c0074;
    public static final int RES_7F0C000E = 0x7f0c000e;
    public static final int RES_7F0C0056 = 0x7f0c0056;
    public static final int RES_7F0C0076 = 0x7f0c0076;
    public static final int RES_7F0C005A = 0x7f0c005a;
    public static final int RES_7F0C002B = 0x7f0c002b;
    public static final int RES_7F0C0033 = 0x7f0c0033;
    public static final int RES_7F0C000D = 0x7f0c000d;
    public static final int RES_7F0C0031 = 0x7f0c0031;
    public static final int RES_7F0C0011 = 0x7f0c0011;
    public static final int RES_7F0C0035 = 0x7f0c0035;
    public static final int RES_7F0C000F = 0x7f0c000f;
    public static final int RES_7F0C002D = 0x7f0c002d;
    public static final int RES_7F0C004E = 0x7f0c004e;
    public static final int RES_7F0C0016 = 0x7f0c0016;
    public static final int RES_7F0C004D = 0x7f0c004d;
    public static final int RES_7F0C003A = 0x7f0c003a;
    public static final int RES_7F0C0014 = 0x7f0c0014;
    public static final int RES_7F0C003B = 0x7f0c003b;
    public static final int RES_7F0C0057 = 0x7f0c0057;
    public static final int RES_7F0C000C = 0x7f0c000c;
    public static final int RES_7F0C003D = 0x7f0c003d;
    public static final int RES_7F0C0053 = 0x7f0c0053;
    public static final int RES_7F0C0015 = 0x7f0c0015;
    public static final int RES_7F0C0022 = 0x7f0c0022;
    /**
     * The three lowest values, 0x7f0c0000 to 0x7f0c0002, sit together here in the middle of the
     * list. A field can go anywhere in this class as long as its name still matches its value.
     */
    public static final int RES_7F0C0000 = 0x7f0c0000;
    public static final int RES_7F0C0001 = 0x7f0c0001;
    public static final int RES_7F0C0002 = 0x7f0c0002;
    public static final int RES_7F0C0062 = 0x7f0c0062;
    public static final int RES_7F0C0028 = 0x7f0c0028;
    public static final int RES_7F0C000B = 0x7f0c000b;
    public static final int RES_7F0C0018 = 0x7f0c0018;
    public static final int RES_7F0C001A = 0x7f0c001a;
    public static final int RES_7F0C0024 = 0x7f0c0024;
    public static final int RES_7F0C0019 = 0x7f0c0019;
    public static final int RES_7F0C0025 = 0x7f0c0025;
    public static final int RES_7F0C0063 = 0x7f0c0063;
    public static final int RES_7F0C006A = 0x7f0c006a;
    public static final int RES_7F0C0021 = 0x7f0c0021;
    public static final int RES_7F0C0003 = 0x7f0c0003;
    public static final int RES_7F0C0004 = 0x7f0c0004;
    public static final int RES_7F0C0005 = 0x7f0c0005;
    /**
     * Last field in the class, though not the largest value; the largest, 0x7f0c0076, appears
     * further up.
     */
    public static final int RES_7F0C0006 = 0x7f0c0006;
  }
  /**
   * Holds 73 drawable ids, 0x7f020000 to 0x7f020048 (0x48 is 72), consecutive and in order.
   */
  public static final class drawable {
    public static final int RES_7F020000 = 0x7f020000;
    public static final int RES_7F020001 = 0x7f020001;
    public static final int RES_7F020002 = 0x7f020002;
    public static final int RES_7F020003 = 0x7f020003;
    public static final int RES_7F020004 = 0x7f020004;
    public static final int RES_7F020005 = 0x7f020005;
    public static final int RES_7F020006 = 0x7f020006;
    public static final int RES_7F020007 = 0x7f020007;
    public static final int RES_7F020008 = 0x7f020008;
    public static final int RES_7F020009 = 0x7f020009;
    public static final int RES_7F02000A = 0x7f02000a;
    public static final int RES_7F02000B = 0x7f02000b;
    public static final int RES_7F02000C = 0x7f02000c;
    public static final int RES_7F02000D = 0x7f02000d;
    public static final int RES_7F02000E = 0x7f02000e;
    public static final int RES_7F02000F = 0x7f02000f;
    public static final int RES_7F020010 = 0x7f020010;
    public static final int RES_7F020011 = 0x7f020011;
    public static final int RES_7F020012 = 0x7f020012;
    public static final int RES_7F020013 = 0x7f020013;
    public static final int RES_7F020014 = 0x7f020014;
    public static final int RES_7F020015 = 0x7f020015;
    public static final int RES_7F020016 = 0x7f020016;
    public static final int RES_7F020017 = 0x7f020017;
    public static final int RES_7F020018 = 0x7f020018;
    public static final int RES_7F020019 = 0x7f020019;
    public static final int RES_7F02001A = 0x7f02001a;
    public static final int RES_7F02001B = 0x7f02001b;
    public static final int RES_7F02001C = 0x7f02001c;
    public static final int RES_7F02001D = 0x7f02001d;
    public static final int RES_7F02001E = 0x7f02001e;
    public static final int RES_7F02001F = 0x7f02001f;
    public static final int RES_7F020020 = 0x7f020020;
    public static final int RES_7F020021 = 0x7f020021;
    public static final int RES_7F020022 = 0x7f020022;
    public static final int RES_7F020023 = 0x7f020023;
    public static final int RES_7F020024 = 0x7f020024;
    public static final int RES_7F020025 = 0x7f020025;
    public static final int RES_7F020026 = 0x7f020026;
    public static final int RES_7F020027 = 0x7f020027;
    public static final int RES_7F020028 = 0x7f020028;
    public static final int RES_7F020029 = 0x7f020029;
    public static final int RES_7F02002A = 0x7f02002a;
    public static final int RES_7F02002B = 0x7f02002b;
    public static final int RES_7F02002C = 0x7f02002c;
    public static final int RES_7F02002D = 0x7f02002d;
    public static final int RES_7F02002E = 0x7f02002e;
    public static final int RES_7F02002F = 0x7f02002f;
    public static final int RES_7F020030 = 0x7f020030;
    public static final int RES_7F020031 = 0x7f020031;
    public static final int RES_7F020032 = 0x7f020032;
    public static final int RES_7F020033 = 0x7f020033;
    public static final int RES_7F020034 = 0x7f020034;
    public static final int RES_7F020035 = 0x7f020035;
    public static final int RES_7F020036 = 0x7f020036;
    public static final int RES_7F020037 = 0x7f020037;
    public static final int RES_7F020038 = 0x7f020038;
    public static final int RES_7F020039 = 0x7f020039;
    public static final int RES_7F02003A = 0x7f02003a;
    public static final int RES_7F02003B = 0x7f02003b;
    public static final int RES_7F02003C = 0x7f02003c;
    public static final int RES_7F02003D = 0x7f02003d;
    public static final int RES_7F02003E = 0x7f02003e;
    public static final int RES_7F02003F = 0x7f02003f;
    public static final int RES_7F020040 = 0x7f020040;
    public static final int RES_7F020041 = 0x7f020041;
    public static final int RES_7F020042 = 0x7f020042;
    public static final int RES_7F020043 = 0x7f020043;
    public static final int RES_7F020044 = 0x7f020044;
    public static final int RES_7F020045 = 0x7f020045;
    public static final int RES_7F020046 = 0x7f020046;
    public static final int RES_7F020047 = 0x7f020047;
    /**
     * Highest drawable id; every lower entry number from 0x00 up appears once above it.
     */
    public static final int RES_7F020048 = 0x7f020048;
  }
  /**
   * Holds 34 color ids from 0x7f060000 to 0x7f060021. The list starts with 0x1a to 0x21, then
   * continues with 0x01, 0x00 and 0x02 up to 0x19.
   */
  public static final class color {
    public static final int RES_7F06001A = 0x7f06001a;
    public static final int RES_7F06001B = 0x7f06001b;
    public static final int RES_7F06001C = 0x7f06001c;
    public static final int RES_7F06001D = 0x7f06001d;
    public static final int RES_7F06001E = 0x7f06001e;
    public static final int RES_7F06001F = 0x7f06001f;
    public static final int RES_7F060020 = 0x7f060020;
    public static final int RES_7F060021 = 0x7f060021;
    /**
     * 0x7f060001 is listed before 0x7f060000. The order has no effect, because each field is
     * looked up by name.
     */
    public static final int RES_7F060001 = 0x7f060001;
    public static final int RES_7F060000 = 0x7f060000;
    public static final int RES_7F060002 = 0x7f060002;
    public static final int RES_7F060003 = 0x7f060003;
    public static final int RES_7F060004 = 0x7f060004;
    public static final int RES_7F060005 = 0x7f060005;
    public static final int RES_7F060006 = 0x7f060006;
    public static final int RES_7F060007 = 0x7f060007;
    public static final int RES_7F060008 = 0x7f060008;
    public static final int RES_7F060009 = 0x7f060009;
    public static final int RES_7F06000A = 0x7f06000a;
    public static final int RES_7F06000B = 0x7f06000b;
    public static final int RES_7F06000C = 0x7f06000c;
    public static final int RES_7F06000D = 0x7f06000d;
    public static final int RES_7F06000E = 0x7f06000e;
    public static final int RES_7F06000F = 0x7f06000f;
    public static final int RES_7F060010 = 0x7f060010;
    public static final int RES_7F060011 = 0x7f060011;
    public static final int RES_7F060012 = 0x7f060012;
    public static final int RES_7F060013 = 0x7f060013;
    public static final int RES_7F060014 = 0x7f060014;
    public static final int RES_7F060015 = 0x7f060015;
    public static final int RES_7F060016 = 0x7f060016;
    public static final int RES_7F060017 = 0x7f060017;
    public static final int RES_7F060018 = 0x7f060018;
    public static final int RES_7F060019 = 0x7f060019;
  }
  /**
   * Holds 17 dimension ids from 0x7f080000 to 0x7f080010 (0x10 is 16).
   */
  public static final class dimen {
    public static final int RES_7F080000 = 0x7f080000;
    public static final int RES_7F080001 = 0x7f080001;
    public static final int RES_7F080002 = 0x7f080002;
    public static final int RES_7F080003 = 0x7f080003;
    public static final int RES_7F080004 = 0x7f080004;
    public static final int RES_7F080005 = 0x7f080005;
    public static final int RES_7F080006 = 0x7f080006;
    public static final int RES_7F080007 = 0x7f080007;
    public static final int RES_7F080008 = 0x7f080008;
    public static final int RES_7F080009 = 0x7f080009;
    public static final int RES_7F08000A = 0x7f08000a;
    /**
     * The two out-of-place fields start here: 0x7f08000f and 0x7f080010 come before 0x7f08000b to
     * 0x7f08000e.
     */
    public static final int RES_7F08000F = 0x7f08000f;
    public static final int RES_7F080010 = 0x7f080010;
    public static final int RES_7F08000B = 0x7f08000b;
    public static final int RES_7F08000C = 0x7f08000c;
    public static final int RES_7F08000D = 0x7f08000d;
    public static final int RES_7F08000E = 0x7f08000e;
  }
  /**
   * Holds 29 single attribute ids, 0x7f010000 through 0x7f01001c, and each appears in exactly one
   * attr array: 0x00-0x01 in ATTRS_7F010000, 0x02 in ATTRS_7F010002, 0x03-0x1a in ATTRS_7F010003,
   * and 0x1b-0x1c in ATTRS_7F01001B.
   */
  public static final class attrId {
    /**
     * How the two classes pair up: this id sits in ATTRS_7F010003 at index
     * ATTRS_7F010003_7F01000E, which is 0x0b. If an attribute id changes, both places must change
     * together.
     */
    public static final int RES_7F01000E = 0x7f01000e;
    public static final int RES_7F01000F = 0x7f01000f;
    /**
     * 0x7f010001 is index 1 of ATTRS_7F010000, and 0x7f010000 on the next line is index 0.
     */
    public static final int RES_7F010001 = 0x7f010001;
    public static final int RES_7F010000 = 0x7f010000;
    public static final int RES_7F010003 = 0x7f010003;
    public static final int RES_7F010009 = 0x7f010009;
    public static final int RES_7F01000A = 0x7f01000a;
    /**
     * 0x7f01001b is slot 0 of ATTRS_7F01001B rather than part of ATTRS_7F010003, whose last id is
     * 0x7f01001a.
     */
    public static final int RES_7F01001B = 0x7f01001b;
    public static final int RES_7F010002 = 0x7f010002;
    public static final int RES_7F010010 = 0x7f010010;
    public static final int RES_7F01001C = 0x7f01001c;
    public static final int RES_7F010005 = 0x7f010005;
    public static final int RES_7F010006 = 0x7f010006;
    public static final int RES_7F010011 = 0x7f010011;
    public static final int RES_7F01000D = 0x7f01000d;
    public static final int RES_7F01000B = 0x7f01000b;
    public static final int RES_7F01000C = 0x7f01000c;
    public static final int RES_7F010007 = 0x7f010007;
    public static final int RES_7F010008 = 0x7f010008;
    public static final int RES_7F010012 = 0x7f010012;
    public static final int RES_7F010017 = 0x7f010017;
    public static final int RES_7F010016 = 0x7f010016;
    public static final int RES_7F010014 = 0x7f010014;
    public static final int RES_7F010015 = 0x7f010015;
    public static final int RES_7F010018 = 0x7f010018;
    public static final int RES_7F010013 = 0x7f010013;
    public static final int RES_7F01001A = 0x7f01001a;
    public static final int RES_7F010019 = 0x7f010019;
    /**
     * The last listed id, 0x7f010004, is index 1 of ATTRS_7F010003 by the rule that the index
     * equals the low byte minus 3.
     */
    public static final int RES_7F010004 = 0x7f010004;
  }
  /**
   * Holds one mipmap id, with second byte 0x07.
   */
  public static final class mipmap {
    public static final int RES_7F070000 = 0x7f070000;
  }
  /**
   * Holds seven boolean ids, 0x7f050000 to 0x7f050006, in the last class; its second byte 0x05 is
   * used by no other class.
   */
  public static final class bool {
    public static final int RES_7F050000 = 0x7f050000;
    public static final int RES_7F050001 = 0x7f050001;
    public static final int RES_7F050002 = 0x7f050002;
    public static final int RES_7F050003 = 0x7f050003;
    public static final int RES_7F050004 = 0x7f050004;
    public static final int RES_7F050005 = 0x7f050005;
    public static final int RES_7F050006 = 0x7f050006;
  }
}
