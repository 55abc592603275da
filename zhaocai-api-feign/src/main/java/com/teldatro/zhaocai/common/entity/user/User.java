package com.teldatro.zhaocai.common.entity.user;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * A user, known by numeric id or by openid.
 */
@Data
@TableName("t_user")
public class User {

    @TableId(type = IdType.AUTO)
    private Long id;
    /**
     * The user service looks users up by this; the profile blanks it.
     */
    private String openid;
    private String nickname;
    private String avatarUrl;
}
