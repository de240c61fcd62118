/*
 * Declares a service that adds nothing to JPush's JCommonService and inherits all of its
 * behaviour.
 */
package com.example.yll.push;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {
}
